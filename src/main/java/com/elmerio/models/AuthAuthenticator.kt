package com.elmerio.models

import app.api.AuthRepository
import app.auth.coroutines.CollectValueLambda
import app.auth.coroutines.ErrorHandlerLambda
import app.auth.coroutines.RefreshTokenLambda
import app.config.LoginModelMapper
import app.config.PreferencesRepository
import app.provider.Provider
import app.util.StoreSettingsReader
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.AuthInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401 answer, fetches a fresh login through [userRepository], saves its tokens in
 * [userDataStore] and retries the request with the new bearer token and the store's headers
 * (RefreshTokenLambda). When the refresh fails the request stays null, so OkHttp hands the 401
 * back.
 */
class AuthAuthenticator(
    val userDataStore: PreferencesRepository,
    val settingsManager: StoreSettingsReader,
) : Authenticator {

    // Not among the component's constructor arguments: the component sets a provider after
    // construction, read on the first 401 (the repository's own client is built with an
    // authenticator too, so resolving it at construction would never end).
    lateinit var userRepositoryProvider: Provider<AuthRepository>

    val userRepository: AuthRepository get() = userRepositoryProvider.get()

    /** The clients' signing interceptor: while a refresh runs it signs with the refresh token. */
    var authInterceptor: AuthInterceptor? = null

    companion object {
        // Held while a refresh runs, so that other 401s wait for its tokens. Its own call goes
        // through a client with an authenticator too (the repository's, another instance), and a
        // 401 answer to it is handed back rather than refreshed again (a guest's 401 refreshed
        // without end).
        private val refreshLock = Any()
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // The refresh's own call: a 401 to it is handed back.
        if (response.request.url.encodedPath.endsWith("auth/refresh-token")) return null
        synchronized(refreshLock) {
            // A 401 that waited for another refresh goes again with the token that refresh saved.
            val token = runBlocking { LoginModelMapper(userDataStore.userDataFlow(), 1).first() }
            if (token.isNotEmpty() && response.request.header("Authorization") != "Bearer $token") {
                return response.request.newBuilder().header("Authorization", "Bearer $token").build()
            }
            try {
                val request = Ref.ObjectRef<Request?>()
                authInterceptor?.isRefresh = true
                // OkHttp calls this on its own threads, so blocking here holds no UI thread.
                runBlocking { RefreshTokenLambda(this@AuthAuthenticator, response, request)(this) }
                return request.element
            } finally {
                authInterceptor?.isRefresh = false
            }
        }
    }

    /**
     * Collects [flow] in [scope], passing each value to [onSuccess]; a failure goes to [onError]
     * as an ApplicationError (ErrorHandlerLambda).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> collect(
        flow: Flow<T>,
        scope: CoroutineScope,
        onSuccess: (T) -> Unit,
        onError: suspend (ApplicationError) -> Unit,
    ) {
        scope.launch {
            (flow as Flow<Any?>)
                .catch { ErrorHandlerLambda(onError)(this as FlowCollector<Any?>, it) }
                .collect { CollectValueLambda { value -> onSuccess(value as T) }(it) }
        }
    }
}
