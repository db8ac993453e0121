// Stand-in for a Compose foundation internal that the shrinker renamed (a row/column layout's
// measure helper); only the placement that app.productoptions.listeners.ProductDetailsLambda
// (case 2) calls.
package b0

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class f0_2(private val isHorizontal: Boolean) {

    /**
     * Places the children of [line] at their main-axis positions, [crossAxisOffset] along the
     * other axis; a row is mirrored in a right-to-left layout.
     */
    fun c(scope: Placeable.PlacementScope, line: d0_2, crossAxisOffset: Int, layoutDirection: LayoutDirection) {
        with(scope) {
            line.placeables.forEachIndexed { index, placeable ->
                val main = line.mainAxisPositions[index]
                if (isHorizontal) placeable.placeRelative(main, crossAxisOffset)
                else placeable.place(crossAxisOffset, main)
            }
        }
    }
}
