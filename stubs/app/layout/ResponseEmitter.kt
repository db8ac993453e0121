// Stand-in for Compose ui's Placeable.PlacementScope place / placeWithLayer of a coordinator; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.layout

import nodes.CoordinatorNode

object ResponseEmitter {
    fun place(target: CoordinatorNode, offset: Long, zIndex: Float) {
        target.position = offset
        target.zIndex = zIndex
        target.layerBlock = null
    }

    fun placeWithLayer(target: CoordinatorNode, offset: Long, zIndex: Float, layerBlock: Any) {
        target.position = offset
        target.zIndex = zIndex
        target.layerBlock = layerBlock
    }
}
