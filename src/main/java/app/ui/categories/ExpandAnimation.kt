package app.ui.categories

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Expands the view from zero up to targetHeight over the animation's run; the counterpart of
 * [CollapseAnimation]. The caller has already made the view visible at a height of 1.
 */
class ExpandAnimation(
    val view: View,
    val targetHeight: Int
) : Animation() {

    override fun willChangeBounds(): Boolean = true

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view.apply {
            // On the last frame the view goes back to wrapping its content, so later changes of the
            // list resize it.
            layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (targetHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }
    }
}
