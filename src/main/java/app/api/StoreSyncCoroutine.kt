package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the store service for the app's ads.
 */
class StoreSyncCoroutine(
    private val repository: StoreRepository,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.storeService.getAds()
}
