/*
 * Forwards each frame of a ValueAnimator to a view, choosing by mode: mode 0 drives the view's
 * height, and any other mode hands the view and animator to a helper.
 */
package app.util

import android.animation.ValueAnimator
import android.view.View
import com.onesignal.inAppMessages.internal.display.impl.h_2
import io.intercom.android.sdk.utilities.BackgroundUtils

class AnimationUpdateListener(
        val view: View,
        val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The animator must produce Int values, as with ValueAnimator.ofInt, or this cast
                // throws; requestLayout is needed because editing layoutParams alone does not
                // re-measure the view.
                view.layoutParams.height = animation.animatedValue as Int
                view.requestLayout()
            }
            1 -> h_2.a(view, animation)
            else -> BackgroundUtils.a(view, animation)
        }
    }
}
