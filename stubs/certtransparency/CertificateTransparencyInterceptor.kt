package certtransparency

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stand-in for the certificate transparency library's OkHttp interceptor, which is not served on
 * Maven Central: requests go through unchanged.
 */
class CertificateTransparencyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
