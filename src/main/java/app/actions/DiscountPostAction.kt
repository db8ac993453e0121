package app.actions

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.offers.viewholders.PercentDiscountViewHolder
import app.offers.viewholders.ValueDiscountViewHolder
import app.util.dpToPx

/**
 * Runs once a discount tier's row is laid out: outlines it in [color] (the main colour when the
 * tier is reached, grey when not), rounded by half its height. Kind 3 is a fixed-value row, kind 4
 * a percentage row.
 */
class DiscountPostAction(
    private val color: Int,
    private val kind: Int,
    private val holder: Any,
) : Runnable {
    override fun run() {
        val container: View = when (kind) {
            3 -> (holder as ValueDiscountViewHolder).binding.discountContainer
            else -> (holder as PercentDiscountViewHolder).binding.container
        }
        container.background = GradientDrawable().apply {
            cornerRadius = container.height / 2f
            setStroke(dpToPx(1f), color)
        }
    }
}
