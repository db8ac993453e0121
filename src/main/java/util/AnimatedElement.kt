package util

import android.graphics.drawable.GradientDrawable
import app.util.DrawableFactory

/** The slider indicator's background shapes (pager.IndicatorBackgroundLayout). */
object AnimatedElement {

    /**
     * A rounded rectangle of [fillColor] with an optional stroke. [defaults] is the default-argument
     * mask that the Java caller passes (19: the stroke width and colour left at their defaults); the
     * values given are used as they are.
     */
    @JvmStatic
    fun createDrawable(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, fillColor: Int, defaults: Int): GradientDrawable =
        DrawableFactory.roundedRectangle(strokeWidth, strokeColor, cornerRadius, fillColor)
}
