/*
 * Refreshes credentials after a failed response: invoke collects a user-fetch flow through the
 * authenticator in the given scope. On success, the handler reads both token strings from the
 * JsonObject and saves them. It then builds a copy of the failed response's request with updated
 * headers and stores it in requestRef for the caller. Errors are dropped, so requestRef keeps its
 * prior value.
 */
package app.auth.coroutines

import app.api.CollectFlowLambda
import app.api.FetchUserLambda
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.flow.FlowWrapper
import app.util.AppConfigHolder
import com.google.gson.JsonObject
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.AuthAuthenticator
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.Response

/**
 * Complex helper lambda to handle the token refresh logic.
 * It fetches a new user, saves new tokens, and rebuilds the request header.
 */
internal class RefreshTokenLambda(
    private val authenticator: AuthAuthenticator,
    private val response: Response,
    private val requestRef: Ref.ObjectRef<Request?>
) {
    // The success handler receives a JsonObject holding the new tokens.
    suspend operator fun invoke(scope: CoroutineScope) =
        authenticator.collect(
            FlowWrapper(CollectFlowLambda(FetchUserLambda(authenticator.userRepository))),
            scope,
            { newUser: JsonObject ->
                val newToken = newUser.get("token").asString
                // Both keys must be present, because get returns null for a missing key and
                // asString on it would throw.
                val newRefresh = newUser.get("refresh_token").asString

                CoroutineLauncher.runSuspending {
                    authenticator.userDataStore.saveTokens(newToken, newRefresh)
                }

                // Rebuild the request with the new token
                val newRequest = response.request.newBuilder()
                // header() replaces any existing Authorization value, so a settings entry with
                // that key would override this Bearer line.
                newRequest.header("Authorization", "Bearer $newToken")

                if (authenticator.settingsManager.getHeaders().isNotEmpty()) {
                    for ((key, value) in authenticator.settingsManager.getHeaders()) {
                        // Empty values are skipped rather than sent as blank headers.
                        if (value.isNotEmpty())
                            newRequest.header(key, value)
                    }
                }

                val storeName = AppConfigHolder.storeName
                val storeIdentifier = AppConfigHolder.storeIdentifier

                // Both store headers are added only when both values are set; if either is null,
                // neither is sent.
                if (storeName != null && storeIdentifier != null) {
                    newRequest.header("s-utm-campaign", storeName)
                    newRequest.header("s-utm-source", storeIdentifier)
                }

                // Only the success path assigns this, so after a failed fetch the caller sees
                // whatever element was there before.
                requestRef.element = newRequest.build()
            },
            { _: ApplicationError -> }
        )
}
