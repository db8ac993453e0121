package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the products service for the offers of [productId].
 */
class ProductOffersSource(
    private val repository: OfferRepository,
    private val productId: Long,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.productsService.getProductOffers(productId)
}
