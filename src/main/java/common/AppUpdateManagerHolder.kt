package common

import android.widget.TextView
import app.util.setFontTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

object AppUpdateManagerHolder {

    /** The app font at the given weight. */
    @JvmStatic
    fun applyFont(view: TextView, typeface: FontTypeface) = view.setFontTypeface(typeface)
}
