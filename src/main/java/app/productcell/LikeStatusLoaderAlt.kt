/*
 * Sets the alternate like button from the product's stored liked state, taking only the flow's
 * first value.
 */
package app.productcell

import kotlinx.coroutines.flow.first
import com.elmerio.models.Product

internal class LikeStatusLoaderAlt(
    private val owner: ProductCardView,
    private val product: Product
) {
    suspend fun load() {
        // Stops early when the alternate button is absent.
        val likeButton = owner.btnLikeAlt ?: return
        likeButton.isLiked =
            owner.likedProductsDataStore.isLiked(product.id).first()
    }
}
