package utils

import android.text.Spanned
import android.view.View
import app.util.ElmerioUtils
import app.util.ViewUtils
import java.util.Locale

object CommonUtils {

    /** A click listener that ignores a second tap coming too soon after the first. */
    @JvmStatic
    fun setOnSingleClickListener(view: View, action: (View) -> Unit) = ViewUtils.setOnSafeClickListener(view, action)

    /** The badge title read as HTML, as the product details header shows the same title. */
    @JvmStatic
    fun toSpannedString(text: String?): Spanned = ElmerioUtils.parseHtml(text)

    @JvmStatic
    fun isArabicLanguage(): Boolean = Locale.getDefault().language == "ar"
}
