// Stand-ins for Compose UI's Placeable and its placement scope (place, placeWithLayer), reached under
// these names from app/ralbeZa/lambdas/MultiCaseLambda.kt. Members called there only.
package placement

import packing.IntOffsets

open class PlaceableItem(val width: Int, val height: Int) {
    var position = 0L
    var zIndex = 0.0f
    var layerBlock: Any? = null

    open fun placeAt(position: Long, zIndex: Float, layerBlock: Any?) {
        this.position = position
        this.zIndex = zIndex
        this.layerBlock = layerBlock
    }
}

open class Placement {
    companion object {
        fun place(placeable: PlaceableItem, x: Int, y: Int, zIndex: Float) {
            placeable.placeAt(IntOffsets.pack(x, y), zIndex, null)
        }

        // mask: bit 2 takes the default (no) layer block.
        fun placeWithLayer(scope: Placement, placeable: PlaceableItem, position: Long, layerBlock: Any?, mask: Int) {
            placeable.placeAt(position, 0.0f, if (mask and 4 != 0) null else layerBlock)
        }
    }
}
