package app.layouts

import android.view.View

/**
 * Pads [view] by the window insets it was given: left, top and right.
 */
class InsetPaddingHelper(@JvmField val view: View) {
    @JvmField
    var leftInset: Int = 0

    @JvmField
    var topInset: Int = 0

    @JvmField
    var rightInset: Int = 0

    fun applyInsets() {
        view.setPadding(leftInset, topInset, rightInset, view.paddingBottom)
    }
}
