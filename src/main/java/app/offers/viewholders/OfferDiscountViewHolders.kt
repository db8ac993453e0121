package app.offers.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.cart.DiscountListener
import app.databinding.AnimationStateBinding
import app.databinding.DiscountRowBinding
import app.databinding.ItemOfferDiscountLineBinding
import app.databinding.ProgressBarBinding
import com.elmerio.models.ProductDetails

/*
 * The rows of an offer's discount tiers in the cart: a free product, a percentage, a fixed value,
 * and the segments of the progress bar toward the tiers.
 */

/** A tier that gives a free product; [listener] opens the product when the row is tapped. */
class FreeProductViewHolder(val binding: AnimationStateBinding, val listener: DiscountListener?) :
    RecyclerView.ViewHolder(binding.root) {
    /** Receives the free product, as product details, when its row is tapped. */
    var detailsListener: ((ProductDetails) -> Unit)? = null
}

/** A tier that takes a percentage off. */
class PercentDiscountViewHolder(val binding: DiscountRowBinding) : RecyclerView.ViewHolder(binding.root)

/** A tier that takes a fixed amount off. */
class ValueDiscountViewHolder(val binding: ItemOfferDiscountLineBinding) : RecyclerView.ViewHolder(binding.root)

/** One segment of the progress bar toward the offer's tiers. */
class ProgressViewHolder(val binding: ProgressBarBinding) : RecyclerView.ViewHolder(binding.root)
