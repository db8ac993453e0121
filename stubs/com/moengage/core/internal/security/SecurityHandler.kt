// Stand-in for the MoEngage SDK core's SecurityHandler (the MoEngage SDK is not served on Maven Central):
// the interface that its optional security module implements (SecurityHandlerImpl).
package com.moengage.core.internal.security

import cryptography.CryptographyRequest
import cryptography.CryptographyResponse
import integration.IntegrationInfoProvider
import javax.crypto.SecretKey

interface SecurityHandler : IntegrationInfoProvider {
    fun cryptoText(cryptographyRequest: CryptographyRequest): CryptographyResponse

    fun decryptUsingSecretKey(secretKey: SecretKey, encryptedText: String): ByteArray

    fun encryptUsingSecretKey(secretKey: SecretKey, plainTextBytes: ByteArray): String?
}
