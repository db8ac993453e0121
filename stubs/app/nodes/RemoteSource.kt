// Stand-in for Compose ui's LayoutNode measure-pass delegate (the coordinator it places); reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.nodes

import nodes.CoordinatorNode

/** A node being placed: its layout node and the outer coordinator that takes the placement. */
class RemoteSource(val node: CoordinatorNode.LayoutNodeRef, private val coordinator: CoordinatorNode) {
    fun resourceSlot(): CoordinatorNode = coordinator
}
