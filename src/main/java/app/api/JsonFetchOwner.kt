package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that sends the device's push [token] to the store service.
 */
class JsonFetchOwner(
    private val repository: StoreRepository,
    private val token: String,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject {
        val body = HashMap<String, Any?>()
        body["token"] = token
        return repository.storeService.saveDeviceToken(body)
    }
}
