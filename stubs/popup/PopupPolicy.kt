// Stand-in for the measure policy of Compose's popup content (every child measured with the popup's
// constraints, the popup as large as the largest child); reached under this name from
// app/checkout/purchase/DispatchLambda.kt. Members called there only.
package popup

import androidx.compose.ui.layout.MeasurePolicy

object PopupPolicy {
    val instance = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
