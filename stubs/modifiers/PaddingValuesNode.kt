// Stand-in for Compose foundation-layout's PaddingValuesModifier; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package modifiers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

/** Padding given as PaddingValues. */
class PaddingValuesNode(var paddingValues: Values) {
    /** The values in dp, as floats. */
    class Values(private val values: PaddingValues) {
        fun leftPadding(direction: LayoutDirection): Float = values.calculateLeftPadding(direction).value

        fun topPadding(): Float = values.calculateTopPadding().value
    }
}
