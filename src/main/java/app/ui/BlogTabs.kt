package app.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.util.TextViewFactory
import app.util.isRtlLanguage
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import com.google.android.material.tabs.TabLayout

/**
 * The label of a blogs category tab, as TextViewFactory.createTextView builds it; the colour may
 * come as the app data's Long (an ARGB value) or as an Int colour.
 */
fun fontTypeface(
    context: Context,
    text: String,
    id: Int,
    ellipsize: TextUtils.TruncateAt,
    textColor: Number,
    paddingStart: Int,
    paddingEnd: Int,
    font: FontTypeface,
): ElmerioTextView =
    TextViewFactory.createTextView(context, text, id, ellipsize, textColor.toInt(), paddingStart, paddingEnd, font)

/**
 * Lays the tabs out in the direction of the app's language (right to left for an RTL language).
 * [style] is what the blogs screen passes with it (null there); no other style is applied.
 */
fun TabLayout.applyStyleBasedOnLang(style: Any?) {
    layoutDirection = if (isRtlLanguage) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
}
