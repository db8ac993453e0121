// Stand-in for a measured item of Compose foundation's lazy layouts; reached under this name from app/dispatch/DispatchLambda.kt and app/ralbeZa/lambdas/MultiCaseLambda.kt. Members called
// there only.
package placement

import layout.LayoutPlacer
import layout.PlacedItem

/** A measured child that knows its own position in the parent. */
abstract class PlaceableItem : PlacedItem() {
    var x = 0
    var y = 0
    var position = 0L
    var zIndex = 0.0f
    var layerBlock: Any? = null

    /** Placement at a packed position (Placement.place and placeWithLayer). */
    open fun placeAt(position: Long, zIndex: Float, layerBlock: Any?) {
        this.position = position
        this.zIndex = zIndex
        this.layerBlock = layerBlock
    }

    fun place(scope: LayoutPlacer) {
        LayoutPlacer.placeRelative(scope, this, x, y)
    }
}
