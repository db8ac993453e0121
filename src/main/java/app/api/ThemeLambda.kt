package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the store service for the menu theme.
 */
class ThemeLambda(
    private val repository: StoreRepository,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.storeService.getTheme()
}
