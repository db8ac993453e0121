package app.ratingdetails

import app.action.UiAction as BaseAction
import com.elmerio.models.OrderDetailsRating
import kotlinx.parcelize.Parcelize

/**
 * refreshCurrentStep is the flag the response handler was built with.
 */
@Parcelize
data class GetOrderDetailsRatingSuccess(
    val rating: OrderDetailsRating,
    val refreshCurrentStep: Boolean
) : BaseAction() {
    /** The order's ratings, under the name the product feedback loader reads them by. */
    val details: OrderDetailsRating
        get() = rating
}
