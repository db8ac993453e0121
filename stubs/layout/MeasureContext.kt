// Stand-in for Compose ui's MeasureScope (density conversion and layout direction); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package layout

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** The scope of a measure pass: the density and the layout direction. */
open class MeasureContext(val density: Float, val layoutDirection: LayoutDirection) {
    /** [dp] in whole pixels. */
    fun toPixels(dp: Float): Int = (dp * density).roundToInt()
}
