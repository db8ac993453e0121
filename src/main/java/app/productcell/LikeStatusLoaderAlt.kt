package app.productcell

import app.flow.FlowUtils
import com.elmerio.models.Product

internal class LikeStatusLoaderAlt(
    private val owner: ProductCardView,
    private val product: Product
) {
    suspend fun load() {
        // With no btnLikeAlt this returns; otherwise the button shows the stored liked state.
        val likeButton = owner.btnLikeAlt ?: return
        likeButton.isLiked =
            FlowUtils.firstValue(owner.likedProductsDataStore.isLiked(product.id))
    }
}
