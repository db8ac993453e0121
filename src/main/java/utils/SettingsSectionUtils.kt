package utils

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.util.LayoutSize
import app.util.loadTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

/** Linear-layout params of the given sizes, placed by [gravity]. */
fun LayoutParam(width: LayoutSize, height: LayoutSize, gravity: Int = -1): LinearLayout.LayoutParams =
    LinearLayout.LayoutParams(width.toParam(0), height.toParam(0)).apply { this.gravity = gravity }

/** The font [fontName] (the app font when null) in the weight [typeface]. */
fun Context.getAppTypeFace(fontName: String?, typeface: FontTypeface): Typeface = loadTypeface(fontName, typeface)

/** Sets the four margins of this view; its layout params must carry margins. */
fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}
