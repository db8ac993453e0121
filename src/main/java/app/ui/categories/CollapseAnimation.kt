/*
 * Animation that shrinks a view's height linearly from endHeight toward zero, then hides the view
 * and the holder's divider on the last frame.
 */
package app.ui.categories

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(
    val view: View,
    val holder: CategoryHolder,
    val endHeight: Int
) : Animation() {

    override fun willChangeBounds(): Boolean = true

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view.apply {
            // The final frame hides the view instead of setting its height to 0, which leaves
            // layoutParams.height at the previous frame's value.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
                holder.binding.divider.visibility = View.GONE
            } else {
                // Example: endHeight 300 at interpolatedTime 0.25 gives 300 - 75 = 225.
                layoutParams.height = endHeight - (endHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }
    }
}
