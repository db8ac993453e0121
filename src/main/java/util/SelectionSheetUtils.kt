package util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.viewbinding.ViewBinding
import app.util.ViewUtils
import app.util.loadTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

/** Lays the sheet out right to left when the app's language is written that way. */
fun ViewBinding.applyLanguageDirection() {
    root.layoutDirection = if (ViewUtils.isRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
}

/** The app font in the weight [typeface]. */
fun Context.getFont(typeface: FontTypeface): Typeface = loadTypeface(null, typeface)

/** The drawable named after a currency code ("try" is drawn as "trl"); 0 when there is none. */
fun Context.getCurrencyDrawableId(currencyCode: String): Int = app.util.getCurrencyDrawableId(this, currencyCode)

/** A filled rectangle with rounded corners. */
fun getShapeDrawable(backgroundColor: Int, cornerRadius: Float): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setColor(backgroundColor)
    this.cornerRadius = cornerRadius
}
