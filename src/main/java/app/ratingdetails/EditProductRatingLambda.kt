/*
 * Opens the edit review sheet for the product at a given list position, with adding a rating
 * turned off.
 */
package app.ratingdetails

import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.OrderDetailsRating

class EditProductRatingLambda(
    private val fragment: RatingDetailsFragment,
) : (OrderDetailsRating.RatingProductModel, Int) -> Unit {
    override fun invoke(
        product: OrderDetailsRating.RatingProductModel,
        position: Int,
    ) {
        // The product is read from the fragment's list at position, so a null list gives a null
        // product.
        val productModel = fragment.products?.get(position)?.product
        fragment.showEditReviewSheet(isProduct = true, product = productModel, addRating = false)
    }
}
