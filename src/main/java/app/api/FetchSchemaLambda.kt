package app.api

import com.google.gson.JsonObject

/**
 * The profile load of the user profile loader: each invoke asks the server for the customer's
 * profile.
 */
class FetchSchemaLambda(private val repository: AuthRepository) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.authService.loadProfile()
}
