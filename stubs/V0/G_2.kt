package V0

// Stand-in for a Compose ui node that holds a waiting continuation; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt (case 23). Members used there only.
abstract class G_2 {
    @JvmField var f: Waiter? = null

    interface Waiter {
        /** Resumes the waiter, with [cause] if it failed. */
        fun l(cause: Throwable?)
    }
}
