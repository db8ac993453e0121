// Stand-in for Compose ui's requireOwner; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.nodes

import nodes.CoordinatorNode

object AnimationState {
    fun ownerOf(node: CoordinatorNode.LayoutNodeRef): Any =
        checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}
