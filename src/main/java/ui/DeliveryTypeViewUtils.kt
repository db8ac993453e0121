package ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import app.util.AppConfigHolder
import app.util.LayoutSize

/** Layout params of the given sizes. */
fun buildLayoutParams(width: LayoutSize, height: LayoutSize): ViewGroup.MarginLayoutParams =
    ViewGroup.MarginLayoutParams(width.toParam(0), height.toParam(0))

/** A rounded rectangle with a border of [strokeWidth] px in [strokeColor], filled with [fillColor]. */
fun gradientDrawable(
    strokeWidth: Int = 0,
    strokeColor: Int = Color.TRANSPARENT,
    cornerRadius: Float = 0f,
    fillColor: Int = Color.TRANSPARENT,
): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    this.cornerRadius = cornerRadius
    setColor(fillColor)
    setStroke(strokeWidth, strokeColor)
}

/** The app's primary colour, for texts drawn in it. */
fun primaryTextColor(): Int = AppConfigHolder.appColor
