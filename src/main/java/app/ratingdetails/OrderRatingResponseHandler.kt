/*
 * Turns an order rating response into a UI action and submits it through the view model's
 * submitDelegate. A successful response with data becomes GetOrderDetailsRatingSuccess, carrying
 * the refreshCurrentStep flag given at construction. Any other outcome except successful-but-empty
 * becomes GetOrderDetailsRatingFailure.
 */
package app.ratingdetails

import app.callbacks3.StringBuilderHelper
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.ResponseModel

internal class OrderRatingResponseHandler(private val viewModel: RatingDetailsViewModel, private val refreshCurrentStep: Boolean) :
    (ResponseModel<OrderDetailsRating>) -> Unit {
    override fun invoke(it: ResponseModel<OrderDetailsRating>) {
        // A null success flag counts as failure, the same as false.
        val success = it.success == true
        if (success) {
            // A success with null data submits nothing, so no action is produced.
            it.data?.let { rating ->
                viewModel.submitDelegate(GetOrderDetailsRatingSuccess(rating, refreshCurrentStep))
            }
        } else {
            // Falls back to the localized generic message when the response carries no error text
            val message = (it.data as? BaseModel)
                ?.message
                ?: StringBuilderHelper.getWord(viewModel.languageWords, "login_with_correct_account") as String
            viewModel.submitDelegate(GetOrderDetailsRatingFailure(message))
        }
    }
}
