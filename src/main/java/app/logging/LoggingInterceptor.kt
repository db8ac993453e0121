package app.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and URL, and the status code that comes back.
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d("OkHttp", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        Log.d("OkHttp", "<-- ${response.code} ${request.url}")
        return response
    }
}
