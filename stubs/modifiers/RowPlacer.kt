// Stand-in for Compose foundation-layout's RowColumnMeasurePolicy placement; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package modifiers

import androidx.compose.ui.unit.LayoutDirection
import layout.LayoutPlacer

/** Places a measured row's children at their main-axis positions. */
class RowPlacer {
    fun placeChildren(scope: LayoutPlacer, measurement: RowMeasurement, crossAxisOffset: Int, direction: LayoutDirection) {
        measurement.placeables.forEachIndexed { index, placeable ->
            if (placeable != null) {
                LayoutPlacer.place(scope, placeable, measurement.mainAxisPositions[index], crossAxisOffset)
            }
        }
    }
}
