// Stand-in for Compose ui's Placeable.PlacementScope and its static placement helpers; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package layout

import androidx.compose.ui.unit.LayoutDirection

/**
 * Places children inside a parent of [parentWidth]. The relative forms mirror x in a
 * right-to-left layout.
 */
abstract class LayoutPlacer {
    abstract val parentWidth: Int
    abstract val parentLayoutDirection: LayoutDirection

    companion object {
        fun place(scope: LayoutPlacer, item: PlacedItem, x: Int, y: Int) {
            item.placeAt(x, y, 0f)
        }

        fun placeRelative(scope: LayoutPlacer, item: PlacedItem, x: Int, y: Int) {
            if (scope.parentLayoutDirection == LayoutDirection.Rtl) {
                item.placeAt(scope.parentWidth - item.width - x, y, 0f)
            } else {
                item.placeAt(x, y, 0f)
            }
        }

        fun placeWithLayer(scope: LayoutPlacer, item: PlacedItem, x: Int, y: Int, layerBlock: Any?, mask: Int) {
            place(scope, item, x, y)
        }

        fun placeRelativeWithLayer(scope: LayoutPlacer, item: PlacedItem, x: Int, y: Int) {
            placeRelative(scope, item, x, y)
        }
    }
}
