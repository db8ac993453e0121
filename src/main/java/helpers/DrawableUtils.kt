package helpers

import android.graphics.drawable.GradientDrawable
import app.util.DrawableFactory

object DrawableUtils {

    /** A rounded rectangle of [fillColor] outlined in [strockColor]; [radius] is in pixels. */
    fun createStrokeDrawable(strokeWidth: Int, strockColor: Int, radius: Float, fillColor: Int): GradientDrawable =
        DrawableFactory.roundedRectangle(strokeWidth, strockColor, radius, fillColor)
}
