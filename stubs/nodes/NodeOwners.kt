// Stand-in for Compose ui's requireOwner; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package nodes

object NodeOwners {
    fun requireOwner(node: CoordinatorNode.LayoutNodeRef): Any =
        checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}
