@file:JvmName("CartTextExtensions")

package utils

import android.content.Context
import android.view.View
import android.widget.TextView
import app.util.ElmerioUtils
import app.util.formatCurrency
import app.util.setFontTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

/** The text in the app's font, at [typeface]'s weight. */
fun TextView.setFont(typeface: FontTypeface) = setFontTypeface(typeface)

/** Lays the text out right to left in a right-to-left language, else left to right. */
fun TextView.applyDirection(context: Context) {
    textDirection = if (ElmerioUtils.isRtlLanguage()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
}

/** The amount with thousands marks and the currency symbol, e.g. 1234.5 gives "1,234.50 SAR". */
fun Number.formatPriceStringWithCurrency(currencySymbol: String?): String =
    toDouble().formatCurrency(currencySymbol ?: "")
