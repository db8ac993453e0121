package colors

import androidx.core.graphics.ColorUtils

object ColorMixer {
    /**
     * Mixes [fraction] of [other] into [color] (0 keeps [color]; the checkout success background
     * takes 0.3 of black, a darker shade of the theme colour).
     */
    @JvmStatic
    fun mix(color: Int, fraction: Float, other: Int): Int = ColorUtils.blendARGB(color, other, fraction)
}
