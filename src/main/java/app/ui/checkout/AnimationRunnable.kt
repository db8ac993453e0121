/*
 * Runs one step of the checkout order button's animation on a holder, choosing the step by type
 * when the runnable executes. Type 0 fades in the order text and hands what follows to a
 * ViewAnimationListener built with the same holder and type; any other type restores the button's
 * plain text state and its primary-colored background.
 */
package app.ui.checkout

import app.util.primaryColor
import android.view.View
import android.view.animation.AnimationUtils
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils
import com.elmerio.R

class AnimationRunnable(
    val holder: CheckoutViewHolder,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            // The listener gets the holder and type 0, so whatever happens once the fade-in ends
            // is decided there, not in this runnable.
            0 -> {
                val fadeIn = AnimationUtils.loadAnimation(
                    holder.binding.root.context,
                    R.anim.fadein
                )
                holder.binding.tvOrderNow.startAnimation(fadeIn)
                fadeIn.setAnimationListener(ViewAnimationListener(holder, 0))
            }
            else -> {
                holder.binding.ivSuccess.visibility = View.GONE
                holder.binding.tvOrderNow.visibility = View.VISIBLE
                val anim = AnimationUtils.loadAnimation(
                    holder.binding.root.context,
                    R.anim.progress_fadein_animation
                )
                holder.binding.tvOrderNow.startAnimation(anim)

                holder.binding.btnOrderNow.background =
                    DrawableFactory.createRoundedDrawable(
                        cornerRadius = ViewUtils.dpToPx(8f, DimensionUnit.DP),
                        solid = primaryColor()
                    )
            }
        }
    }

}
