package util

import android.graphics.drawable.GradientDrawable
import app.util.DrawableFactory

/** The bordered, rounded field backgrounds of the profile screen. */
object RoundedRectangleView {
    fun createDrawable(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, fillColor: Int): GradientDrawable =
        DrawableFactory.roundedRectangle(strokeWidth, strokeColor, cornerRadius, fillColor)
}
