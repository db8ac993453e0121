package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the products service for the custom fields of [productId].
 */
class FetchCustomFields(
    private val repository: OfferRepository,
    private val productId: Long,
    private val completion: Any?,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.productsService.getCustomFields(productId)
}
