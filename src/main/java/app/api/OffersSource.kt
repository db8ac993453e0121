package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the products service for the offers; [paced] is not sent.
 */
class OffersSource(
    private val duration: Long,
    private val repository: OfferRepository,
    private val paced: Boolean,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.productsService.getOffers(duration)
}
