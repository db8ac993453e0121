@file:JvmName("CartBackgrounds")

package utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat

/** The colour resource [colorRes], resolved against this view's theme. */
fun View.colorByAttribute(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** A rectangle filled with [fillColor], with a [strokeWidth] border of [strokeColor], rounded by [cornerRadius]. */
fun borderedBackground(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, fillColor: Int): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(fillColor)
        setStroke(strokeWidth, strokeColor)
        this.cornerRadius = cornerRadius
    }
