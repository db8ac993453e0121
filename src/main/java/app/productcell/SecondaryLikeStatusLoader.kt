/*
 * Loads the liked state of the product into the card's alternate like button, reading only the
 * first emitted value.
 */
package app.productcell

import kotlinx.coroutines.flow.first
import com.elmerio.models.Product
import app.productcell.ProductCardView as ProductCellView

internal class SecondaryLikeStatusLoader(
    private val owner: ProductCellView,
    private val product: Product
) {
    suspend fun load() {
        // Returns when the card has no alternate like button, so the store is not queried.
        val likeButton = owner.btnLikeAlt ?: return
        likeButton.isLiked =
            owner.likedProductsDataStore.isLiked(product.id).first()
    }
}
