package app.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** Rounded backgrounds of a few rows and tabs: an article row's card, the tab strip. */
object AnimatedElement {

    /** A rounded rectangle of [fillColor] with a [strokeWidth] outline of [strokeColor]. */
    fun roundedBackground(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, fillColor: Int): GradientDrawable =
        DrawableFactory.roundedRectangle(strokeWidth, strokeColor, cornerRadius, fillColor)

    /** A rounded rectangle of [color] with corners of [radius] pixels and no outline. */
    fun createBackground(radius: Int, color: Int): GradientDrawable =
        DrawableFactory.roundedRectangle(0, Color.TRANSPARENT, radius.toFloat(), color)
}
