package network.setup

import app.network.InterceptorConfig
import certtransparency.CertificateTransparencyInterceptor

// Adds the certificate transparency entry to the interceptor configuration
object CertificateTransparencyConfigurator : (InterceptorConfig) -> Unit {
    override fun invoke(config: InterceptorConfig) {
        // Appends to the existing list, so interceptors already registered are kept.
        config.interceptors.add(CertificateTransparencyInterceptor())
    }
}
