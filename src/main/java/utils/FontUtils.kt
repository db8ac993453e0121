package utils

import android.widget.TextView
import app.util.setFontTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

object FontUtils {

    /** The app font at the given weight (tab labels: bold when selected, medium otherwise). */
    @JvmStatic
    fun applyTypeface(view: TextView, typeface: FontTypeface) = view.setFontTypeface(typeface)
}
