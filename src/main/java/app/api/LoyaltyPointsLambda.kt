package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the store service for the customer's loyalty points.
 */
class LoyaltyPointsLambda(
    private val repository: StoreRepository,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.storeService.getLoyaltyPoints()
}
