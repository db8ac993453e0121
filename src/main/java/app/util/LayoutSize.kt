package app.util

import android.view.ViewGroup

/**
 * How one side of a view is sized in the layout params that ViewUtils builds: FILL is
 * MATCH_PARENT, WRAP is WRAP_CONTENT, and NONE takes the explicit pixel size passed beside it.
 */
enum class LayoutSize {
    FILL,
    WRAP,
    NONE;

    /** The layout-params value of this size; [px] is used only for NONE. */
    fun toParam(px: Int): Int = when (this) {
        FILL -> ViewGroup.LayoutParams.MATCH_PARENT
        WRAP -> ViewGroup.LayoutParams.WRAP_CONTENT
        NONE -> px
    }
}
