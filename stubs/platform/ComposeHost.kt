// Stand-in for Compose ui's AndroidComposeView as a DisposableEffect target; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package platform

/** A view that hosts a composition; disposing drops its pending frame work. */
class ComposeHost : DisposableTarget {
    val pendingActions = ArrayList<() -> Unit>()

    override fun onDispose() {
        pendingActions.clear()
    }
}
