package app.ratingdetails

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellProductRatingBinding as EditReviewContentBinding
import app.feedback.ImageUploadAdapter
import app.fonts.PrimaryFontSource
import app.fonts.SecondaryFontSource
import app.imaging.ImageLoadingSource

/**
 * Row of ProductRatingAdapter: one product's rating form, with its own adapter for the attached
 * images. The fonts and image loader are copied from the adapter on each bind.
 */
class MyViewHolder(val binding: EditReviewContentBinding) : RecyclerView.ViewHolder(binding.root) {
    val imageFeedbackAdapter = ImageUploadAdapter()
    var primaryFont: PrimaryFontSource? = null
    var secondaryFont: SecondaryFontSource? = null
    var imageLoader: ImageLoadingSource? = null
    /** The product's add-image action (its product id), copied from the adapter on each bind. */
    var onProductClick: ((Long) -> Unit)? = null
}
