package app.ratingdetails

import com.elmerio.models.ImageModel
import com.elmerio.models.OrderDetailsRating

/**
 * The add button of an attached-image row: opens the same picker as the row's select-file
 * button, for the same item.
 */
class AddFeedbackImage(
    private val viewHolder: MyViewHolder,
    private val item: OrderDetailsRating.RatingProductModel,
) : (ImageModel) -> Unit {
    override fun invoke(image: ImageModel) {
        viewHolder.binding.include.tvSelectFile.performClick()
    }
}
