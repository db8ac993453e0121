// Stand-in for Compose ui's NodeCoordinator.onCommitAffectingLayerParams; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package nodes

object ReadCallbacks {
    /** Called with a coordinator whose layer reads changed: its layer is updated again. */
    val onLayerInvalidated: (CoordinatorNode) -> Unit = { node -> node.pendingUpdate = true }
}
