// Stand-in for Compose foundation's rememberBoxMeasurePolicy (internal to the library); reached under
// this name from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.IntSize

object BoxMeasurePolicies {
    /**
     * A Box's measure policy: children are stacked and placed by [alignment]; with
     * [propagateMinConstraints] they get the box's minimum size too.
     */
    fun obtain(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        MeasurePolicy { measurables, constraints ->
            val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
            val placeables = measurables.map { it.measure(childConstraints) }
            val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
            val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
            layout(width, height) {
                placeables.forEach {
                    it.place(alignment.align(IntSize(it.width, it.height), IntSize(width, height), layoutDirection))
                }
            }
        }
}
