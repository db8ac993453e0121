package M3

// Stand-in for paging's load-state dispatcher: whether a dispatch is running, the listeners, the main
// handler and the runnable that posts the latest state; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt (case 3). Members used there only.
abstract class i {
    /** A StateFlow of Boolean: true while a dispatch is running. */
    abstract val e: Any

    /** A CopyOnWriteArrayList of the listeners. */
    abstract val i: Any

    /** A Lazy of the main Handler. */
    abstract val k: Any

    /** The F.e_2 runnable that hands the latest state to the listeners. */
    abstract val l: Any
}
