package com.elmerio.domain.responseHandler

import app.config.PreferencesRepository
import interceptor.AuthTokenFetchLambda
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with the stored login: "Authorization: Bearer <token>". Without a stored
 * token the request goes out unsigned. While [isRefresh] is set, the token read is the one that
 * AuthTokenFetchLambda picks for refreshing.
 */
class AuthInterceptor(val userDataStore: PreferencesRepository) : Interceptor {

    @Volatile
    var isRefresh: Boolean = false

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp calls interceptors on its own threads, so blocking here holds no UI thread.
        val token = runBlocking { AuthTokenFetchLambda(this@AuthInterceptor)() }
        val request = chain.request().newBuilder()
        if (token.isNotEmpty()) {
            request.header("Authorization", "Bearer $token")
        }
        return chain.proceed(request.build())
    }
}
