/*
 * Gives Java callers static entry points for view helpers. Visibility is set directly on the view;
 * colours, dimension conversion, dp-to-px and the primary colour are all passed on to ViewUtils.
 */
package utils

import android.view.View
import app.util.DimensionUnit
import app.util.ViewUtils

object ViewExtensions {

    @JvmStatic
    fun updateVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    @JvmStatic
    fun getColor(view: View, colorRes: Int): Int = ViewUtils.getColor(view, colorRes)

    @JvmStatic
    fun convertDimension(value: Float, unit: DimensionUnit): Float = ViewUtils.convertDimension(value, unit)

    /**
     * Returns whole pixels as an Int, while convertDimension keeps a Float.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = ViewUtils.dpToPx(dp)

    @JvmStatic
    fun getPrimaryColor(): Int = ViewUtils.getPrimaryColor()
}
