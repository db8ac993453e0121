/*
 * Removes one image from a product's feedback, then rebinds the layout and resubmits the rating's
 * products to the adapter.
 */
package app.ratingdetails

import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import app.util.ElmerioUtils as AppUtils

class RemoveFeedbackImage(
    private val fragment: RatingDetailsFragment,
) : (String, Long) -> Unit {
    override fun invoke(
        image: String,
        productId: Long,
    ) {
        // Any missing binding, rating or product list ends the call with no change.
        val binding = fragment.binding ?: return
        val orderRating = binding.rating ?: return
        val products = fragment.products ?: return

        // The first product with a matching id is used, and an unknown id changes nothing.
        val ratingProductModel = products.find { it.product?.id == productId } ?: return
        // Only the first equal string is removed from the list.
        ratingProductModel.feedback?.images?.remove(image)

        fragment.binding?.invalidateAll()

        val updatedRatingProductModelList = orderRating.products ?: arrayListOf()
        val languageWords = fragment.languageWords
        AppUtils.isRtlLanguage()
        fragment.productAdapter.submitItems(
            languageWords = languageWords,
            items = updatedRatingProductModelList,
            uploadEnabled = fragment.imagesUploadAllowed
        )
    }
}
