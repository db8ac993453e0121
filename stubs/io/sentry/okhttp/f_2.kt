// Stand-in for sentry-okhttp's SentryOkHttpInterceptor (sentry-okhttp is served only from 8.53, not
// beside sentry 7.14.0): the OkHttp interceptor that reports failed requests, here passing each
// request on unchanged.
package io.sentry.okhttp

import io.sentry.HttpStatusCodeRange
import okhttp3.Interceptor
import okhttp3.Response

class f_2(
    val hub: Any?,
    val failedRequestStatusCodes: List<HttpStatusCodeRange>,
    val defaults: Int
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
