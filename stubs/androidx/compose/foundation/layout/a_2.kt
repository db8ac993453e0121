// Stand-in for two foundation-layout modifier calls as the shrinker outlined them; reached under this
// name from app/productdetails/ProductDetailsComposable.kt. Members called there only.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    /** Padding of [horizontal] on both sides and [vertical] top and bottom; bit 1 of [mask] leaves [horizontal] at 0. */
    fun i(modifier: Modifier, horizontal: Float, vertical: Dp, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) Dp(0f) else Dp(horizontal), vertical = vertical)

    /** Pads [modifier] by the navigation bars' insets. */
    fun m(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
