package P0

// Stand-in for a Compose ui modifier node that handles an event and then passes it to an optional
// callback; reached under this name from app/ui/callbacks/MultiActionLambda.kt (case 11). Members
// used there only.
abstract class c_2 {
    /** The callback, a Function1 of the event, if any. */
    @JvmField var i: Any? = null

    abstract fun g(event: E_2)
}
