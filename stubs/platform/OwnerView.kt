// Stand-in for Compose ui's Owner (AndroidComposeView) and its snapshot observer; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package platform

/** The owner of a layout tree. */
class OwnerView {
    val snapshotObserver = SnapshotObserver()

    /** Runs blocks while observing the state they read; a change calls back with the target. */
    class SnapshotObserver {
        fun <T : Any> observeReads(target: T, onChanged: (T) -> Unit, block: () -> Any?) {
            block()
        }
    }
}
