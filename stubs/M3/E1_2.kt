package M3

// Stand-in for a paging internal that holds a receiver of hints; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt (case 5). Members used there only.
abstract class E1_2 {
    abstract val d: Receiver

    interface Receiver {
        fun o(value: Any?, flag: Boolean)
    }
}
