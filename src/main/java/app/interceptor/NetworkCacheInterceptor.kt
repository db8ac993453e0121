package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The network interceptor built from InterceptorConfig: it covers the hosts of [urls] except those
 * of [bypass], and only when [enabled]. The certificate check that the configurator names comes from
 * a library that is not on the class path, so every request goes through unchanged.
 */
class NetworkCacheInterceptor(
    val urls: Set<String>,
    val bypass: Set<String>,
    val enabled: Boolean,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
