package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the store service for the category tree.
 */
class CategoriesLambda(
    private val repository: StoreRepository,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.storeService.getCategories()
}
