package utils

import android.content.Context
import android.widget.TextView
import app.util.setFontTypeface
import app.util.setNormalFont
import com.elmerio.models.appArchitecture.enums.FontTypeface

object TextViewUtils {

    /** The app font at normal weight. */
    @JvmStatic
    fun setNormalFont(view: TextView) = view.setNormalFont()

    /** Prices are set in the app font at bold weight. */
    @JvmStatic
    fun applyPriceFont(view: TextView, context: Context) = view.setFontTypeface(FontTypeface.BOLD)
}
