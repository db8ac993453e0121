/*
 * Opens the delete review sheet for the feedback at a given list position.
 */
package app.ratingdetails

import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.OrderDetailsRating

class ShowFeedbackIdLambda(
    private val fragment: RatingDetailsFragment,
) : (OrderDetailsRating.RatingProductModel, Int) -> Unit {
    override fun invoke(
        product: OrderDetailsRating.RatingProductModel,
        position: Int,
    ) {
        val feedbackModel = fragment.products?.get(position)?.feedback
        // If there is no feedback or no feedback id, 0 is passed as the id.
        fragment.showDeleteReviewSheet(feedbackId = feedbackModel?.id ?: 0L)
    }
}
