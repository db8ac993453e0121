package app.network

import okhttp3.Interceptor

/**
 * Options for the network interceptor: the hosts it covers, the hosts it leaves alone, whether it
 * acts at all, and the interceptors registered through it.
 */
class InterceptorConfig {
    val cacheUrls: MutableList<String> = ArrayList()
    val bypassUrls: MutableList<String> = ArrayList()
    var enabled: Boolean = true
    val interceptors: MutableList<Interceptor> = ArrayList()
}
