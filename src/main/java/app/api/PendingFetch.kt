package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the store service for the custom categories.
 */
class PendingFetch(
    private val repository: StoreRepository,
    private val completion: Any?,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.storeService.getCustomCategories()
}
