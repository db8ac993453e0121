// Stand-in for Compose ui's NodeCoordinator (its layer update); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package nodes

/** A node's coordinator; [pendingUpdate] marks a layer update that waits for attachment. */
class CoordinatorNode(val layoutNode: LayoutNodeRef) {
    var pendingUpdate = false

    class LayoutNodeRef(var owner: Any?) {
        fun isAttached(): Boolean = owner != null
    }
}
