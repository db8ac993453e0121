package app.api

import com.google.gson.JsonObject

/**
 * The call that the token refresh runs: it asks [repository]'s service for new tokens and gives
 * back the answer's data, read by the caller for its "token" and "refresh_token" (GET profile, run
 * here before, answers a User with neither: NullPointerException in RefreshTokenLambda).
 */
class FetchUserLambda(private val repository: AuthRepository) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.authService.refreshToken().getAsJsonObject("data")
}
