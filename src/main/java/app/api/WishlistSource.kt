package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that adds the product [productId] to the wish list when [isLiked], else takes
 * it off.
 */
class WishlistSource(
    private val productId: Long,
    private val repository: OfferRepository,
    private val completion: Any?,
    private val isLiked: Boolean,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.productsService.setLiked(productId, isLiked)
}
