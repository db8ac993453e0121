@file:JvmName("DateCellViews")

package util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.IconDrawable
import app.util.dpToPx
import app.util.setDrawableByLocale
import app.util.setFontTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

/*
 * The cells and rows of the reservation dates table (the cart's dates sheet).
 */

/** The colour resource [colorRes] in this view's theme. */
fun View.colorFromRes(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** The text in the app's font at [typeface]'s weight. */
fun TextView.setTypeface(typeface: FontTypeface) = setFontTypeface(typeface)

/** Puts [drawable] before the text: on the right in Arabic, on the left otherwise. */
fun TextView.setDrawableBefore(drawable: Drawable) = setDrawableByLocale(drawable)

/** One glyph of the remixicon font, [size] pixels high, in [color]. */
fun createIconDrawable(context: Context, codePoint: Int, color: Int, size: Float): Drawable =
    IconDrawable(context, codePoint, color, size, "remixicon.ttf", true)

/**
 * Stripes the table's rows: the row about to be added to [table] takes [evenColorRes] at an even
 * position and [oddColorRes] at an odd one; the first row rounds its top corners and the last of
 * [rowCount] rows its bottom corners (8dp).
 */
fun applyRowBackground(
    row: View,
    rowCount: Int,
    context: Context,
    table: TableLayout?,
    evenColorRes: Int,
    oddColorRes: Int,
) {
    val index = table?.childCount ?: 0
    val radius = dpToPx(8f).toFloat()
    val top = if (index == 0) radius else 0f
    val bottom = if (index == rowCount - 1) radius else 0f
    row.background = GradientDrawable().apply {
        setColor(ContextCompat.getColor(context, if (index % 2 == 0) evenColorRes else oddColorRes))
        cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
    }
}

/**
 * A 1 px line in [color] between the table's rows, drawn by the table: a line added as a child
 * would be one more cell of a row, or shift the rows' stripes, which count the table's children.
 */
fun TableLayout.showRowDividers(color: Int) {
    dividerDrawable = GradientDrawable().apply {
        setColor(color)
        setSize(1, 1)
    }
    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
}
