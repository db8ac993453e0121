@file:JvmName("CustomFieldViews")

package util

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import androidx.core.content.ContextCompat
import app.util.DateUtils
import app.util.IconDrawable
import app.util.ViewUtils

/** A custom field's date as the screens show dates ("dd/MM/yyyy"); other text stays as it is. */
fun formatDate(text: String): String = DateUtils.formatDate(text)

/** dp in pixels, for the view's screen. */
fun dpToPxOf(view: View, dp: Float): Float = ViewUtils.toPx(view, dp)

/** A remix icon glyph as a drawable, centred, in color at textSize (px). */
fun remixIconFont(context: Context, codePoint: Int, color: Int, textSize: Float): IconDrawable =
    IconDrawable(context, codePoint, color, textSize, "remixicon.ttf", true)

/** The colour resource colorRes in this view's theme. */
fun View.getThemeColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun getWhiteColor(): Int = Color.WHITE

/** A colour written as text ("#FCFCFC"). */
fun ParseColor(color: String): Int = Color.parseColor(color)

/** The gap between a row's label and its value. */
fun createSpacer(context: Context): View = View(context).apply {
    layoutParams = TableRow.LayoutParams(ViewUtils.dpToPx(8f), ViewGroup.LayoutParams.MATCH_PARENT)
}

/** The gap closing a row that another row follows. */
fun createEndSpacer(context: Context): View = View(context).apply {
    layoutParams = TableRow.LayoutParams(ViewUtils.dpToPx(8f), ViewGroup.LayoutParams.MATCH_PARENT)
}

/**
 * Stripes the table: the row about to be added (its index is the table's current row count, out
 * of rowCount rows) gets evenColorRes when that index is even and oddColorRes otherwise.
 */
fun applyRowStyle(row: TableRow, rowCount: Int, context: Context, table: TableLayout?, evenColorRes: Int, oddColorRes: Int) {
    val index = table?.childCount ?: 0
    row.setBackgroundColor(ContextCompat.getColor(context, if (index % 2 == 0) evenColorRes else oddColorRes))
}
