package app.ratingdetails

import com.elmerio.models.ImageModel
import com.elmerio.models.OrderDetailsRating

/**
 * The remove action of an attached image in a product's rating row: the image leaves the item's
 * feedback, and the row is bound again, which rebuilds its image list and shows the add button
 * again below 3 images.
 */
class RemoveRowFeedbackImage(
    private val viewHolder: MyViewHolder,
    private val item: OrderDetailsRating.RatingProductModel,
) : (ImageModel) -> Unit {
    override fun invoke(image: ImageModel) {
        item.feedback?.images?.remove(image.url)
        viewHolder.bindingAdapter?.notifyItemChanged(viewHolder.bindingAdapterPosition)
    }
}
