package listeners

import android.view.View
import app.util.LayoutSize
import app.util.ViewUtils

/**
 * The one-shot layout listener of a "run once the view has its size" step: on the next layout it
 * removes itself and runs the step that [kind] names for [view].
 * Kind 2: the category banner image (CategoryBannerViewHolder) takes the full width and a bottom
 * margin of its width minus 0.5625 × its width, the same as when the width is known at once.
 */
class LayoutChangeListener(private val view: View, private val kind: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        when (kind) {
            2 -> {
                val measuredWidth = view.width
                view.layoutParams = ViewUtils.createLayoutParams(width = LayoutSize.FILL).apply {
                    bottomMargin = (measuredWidth - 0.5625f * measuredWidth).toInt()
                }
            }
        }
    }
}
