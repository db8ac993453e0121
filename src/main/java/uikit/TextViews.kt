package uikit

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.setFontTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.google.android.material.tabs.TabLayout

/**
 * A text view built in code (the category screen's tab labels): its text, id, gravity, ellipsis,
 * line count, colour, vertical and horizontal padding in pixels, font weight, size in sp and size.
 */
fun createTextView(
    context: Context,
    text: String,
    id: Int,
    gravity: Int,
    ellipsize: TextUtils.TruncateAt,
    maxLines: Int,
    textColor: Int,
    verticalPadding: Int,
    horizontalPadding: Int,
    typeface: FontTypeface,
    textSize: Float,
    width: LayoutSize,
    height: LayoutSize
): TextView = TextView(context).apply {
    this.id = id
    this.text = text
    this.gravity = gravity
    this.ellipsize = ellipsize
    this.maxLines = maxLines
    setTextColor(textColor)
    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    setFontTypeface(typeface)
    this.textSize = textSize
    layoutParams = ViewUtils.createLayoutParams(width, height)
}

/** Sets the start and end margin of every tab of the strip to [distance] dp (negative draws the tabs closer). */
fun TabLayout.setTabPadding(distance: Int) {
    val strip = getChildAt(0) as? ViewGroup ?: return
    val px = ViewUtils.dpToPx(distance.toFloat())
    for (i in 0 until strip.childCount) {
        val tab: View = strip.getChildAt(i)
        val params = tab.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
        params.marginStart = px
        params.marginEnd = px
        tab.layoutParams = params
    }
}
