/*
 * Sets both like buttons from the product's stored liked state, reading just the first value the
 * liked-products store emits.
 */
package productdetails

import com.elmerio.models.ProductDetails
import kotlinx.coroutines.flow.first

internal class LoadLikedStateAction(
    private val controller: ProductDetailsHeader,
    private val details: ProductDetails,
) {
    suspend operator fun invoke() {
        val isLiked = controller.likedProductsDataStore.observeLiked(details.id).first()
        controller.headerView.btnLikeProduct.setLiked(isLiked)
        controller.headerView.btnLikeProductTop.setLiked(isLiked)
    }
}
