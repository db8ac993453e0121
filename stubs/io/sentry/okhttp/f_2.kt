package io.sentry.okhttp

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stand-in for Sentry's OkHttp interceptor (sentry-okhttp is not served on Maven Central), built
 * with the status codes counted as failed requests (Sentry's HttpStatusCodeRange): requests go
 * through unchanged and nothing is reported.
 */
class f_2(
    val beforeSpan: Any?,
    val failedRequestStatusCodes: List<*>,
    flags: Int,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
