@file:JvmName("GiftingViews")

package utils

import android.graphics.drawable.GradientDrawable
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/** A rectangle with rounded corners (px), filled with fillColor, with a stroke (px) of strokeColor. */
fun roundedRectDrawable(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, fillColor: Int): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
        setColor(fillColor)
        setStroke(strokeWidth, strokeColor)
    }

/** Whether date reads as a date in pattern (strictly, English digits). */
fun isValidDateFormat(date: String, pattern: String): Boolean {
    val format = SimpleDateFormat(pattern, Locale.ENGLISH)
    format.isLenient = false
    val text = date.trim()
    val position = ParsePosition(0)
    return format.parse(text, position) != null && position.index == text.length
}
