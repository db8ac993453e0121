package app.tasks

import android.graphics.drawable.GradientDrawable
import app.offers.viewholders.FreeProductViewHolder
import app.util.dpToPx
import com.elmerio.models.OfferModel

/**
 * Runs once a free-product tier's row is laid out: outlines the row in [color] (the main colour
 * when the tier is reached, grey when not), rounded by half the row's height. Kind 1 is the cart's
 * offer list.
 */
class FreeProductPost(
    private val holder: FreeProductViewHolder,
    private val color: Int,
    private val discount: OfferModel.OfferDetails.Discount,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val container = holder.binding.container
        container.background = GradientDrawable().apply {
            cornerRadius = container.height / 2f
            setStroke(dpToPx(1f), color)
        }
    }
}
