/*
 * Opens the edit review sheet for the product at a given list position, leaving addRating to the
 * sheet method's default.
 */
package app.ratingdetails

import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.OrderDetailsRating

class ShowProductRatingLambda(
    private val fragment: RatingDetailsFragment,
) : (OrderDetailsRating.RatingProductModel, Int) -> Unit {
    override fun invoke(
        product: OrderDetailsRating.RatingProductModel,
        position: Int,
    ) {
        val productModel = fragment.products?.get(position)?.product
        fragment.showEditReviewSheet(isProduct = true, product = productModel)
    }
}
