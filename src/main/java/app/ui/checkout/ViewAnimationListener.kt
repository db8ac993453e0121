/*
 * Reacts to animation events in one of two ways, chosen by kind. For kind 0, the target is a
 * CheckoutViewHolder, and starting an animation switches the row to its success state. For any
 * other kind, the target is a View, and each animation end starts a pulse animation on it. The
 * target's type must match the kind, or the casts throw.
 */
package app.ui.checkout

import app.util.primaryColor
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.elmerio.R
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils
import colors.ColorMixer
import app.ui.checkout.AnimationRunnable as CheckoutRunnable

class ViewAnimationListener(val target: Any, val kind: Int) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        when (kind) {
            0 -> {
                val holder = target as CheckoutViewHolder
                val context = holder.binding.root.context

                val scaleAnim = AnimationUtils.loadAnimation(context, R.anim.checkout_spring_success)

                holder.binding.apply {
                    ivSuccess.visibility= View.VISIBLE
                    // INVISIBLE rather than GONE keeps the label's space, so the row does not
                    // change size.
                    tvOrderNow.visibility = View.INVISIBLE
                }
                holder.binding.ivSuccess.startAnimation(scaleAnim)
                holder.binding.successBackground.background= DrawableFactory.createDrawable(
                    cornerRadius = ViewUtils.toPx(8F, DimensionUnit.DP),
                    color = ColorMixer.mix(primaryColor(), 0.3f, -16777216)
                )
                // After 1500 ms, an AnimationRunnable of kind 1 runs for this holder on the main
                // thread.
                Handler(Looper.getMainLooper()).postDelayed(CheckoutRunnable(holder, 1), 1500)

            }

            else -> {}
        }
    }

    override fun onAnimationEnd(animation: Animation?) {
        when (kind) {
            0 -> {}

            else -> {
                // Restart the animation on the target view
                val view = target as View
                view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.checkout_success_pulse))
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
