package app.api

import com.google.gson.JsonObject

/**
 * The call that the token refresh runs: it loads the signed-in user again through [repository]'s
 * service and gives back the answer's JSON, read by the caller for its "token" and
 * "refresh_token".
 */
class FetchUserLambda(private val repository: AuthRepository) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.authService.loadProfile()
}
