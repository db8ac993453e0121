// Stand-in for Compose UI's placement scope (place, placeWithLayer; the placeable is PlaceableItem.kt), reached under
// these names from app/ralbeZa/lambdas/MultiCaseLambda.kt. Members called there only.
package placement

import packing.IntOffsets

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
