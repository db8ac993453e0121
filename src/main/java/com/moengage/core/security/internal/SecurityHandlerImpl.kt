package com.moengage.core.security.internal

import android.util.Base64
import androidx.annotation.Keep
import com.moengage.core.internal.security.SecurityHandler
import cryptography.CryptographyOperation
import cryptography.CryptographyRequest
import cryptography.CryptographyResponse
import cryptography.CryptographyStatus
import cryptography.CryptographyType
import encryption.CryptoUtils
import logging.Logger
import module.ModuleInfo
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/** Implementation for [SecurityHandler] providing concrete implementation for
 * encryption and decryption using AES-GCM and RSA encryption. */
@Keep
internal class SecurityHandlerImpl : SecurityHandler {

    @JvmField
    val tag = "Security_3.2.0_SecurityHandlerImpl"

    override val moduleInfo: List<ModuleInfo>
        get() = listOf(
            ModuleInfo(
                name = "security",
                version = "3.2.0"
            )
        )

    /**
     * Performs cryptographic operation in AES-GCM for the provided request.
     *
     * @param request to be performed.
     * @return result of performing the operation.
     * @see CryptographyRequest
     */
    private fun cryptoAESGCM(request: CryptographyRequest): String {
        return when (request.operation) {
            CryptographyOperation.ENCRYPT -> {
                // getting the operation details
                val key = request.key
                val plainText = request.text

                // generating 32 bytes long initialization vector
                val iv = ByteArray(32)
                // GCM accepts IVs of any length. This branch uses 32 bytes, and the 32 passed to
                // CryptoUtils.decrypt in the DECRYPT branch must stay equal to it.
                SecureRandom().nextBytes(iv)

                // initializing cipher for encryption
                val secretKey = SecretKeySpec(key, "AES")
                // Tag length is given in bits, so 128 means a 16-byte authentication tag.
                val gcmSpec = GCMParameterSpec(128, iv)


                // UTF-8 on both sides, so the DECRYPT branch gets back the same string.
                val data = plainText.toByteArray(StandardCharsets.UTF_8)
                // encrypting the data
                CryptoUtils.encrypt(data) { input ->
                    input.init(Cipher.ENCRYPT_MODE, secretKey, gcmSpec)
                }
            }
            CryptographyOperation.DECRYPT -> {
                // getting the data to be decrypted
                val key = request.key
                val encryptedText = request.text

                // initializing secret key
                val secretKey = SecretKeySpec(key, "AES")

                // decrypting the data
                val decryptedBytes = CryptoUtils.decrypt(secretKey, encryptedText, 32)
                String(decryptedBytes, StandardCharsets.UTF_8)
            }
        }
    }

    /**
     * Performs cryptographic operation in RSA for the provided request.
     *
     * @param request to be performed.
     * @return result of performing the operation or null.
     * @see CryptographyRequest
     */
    private fun cryptoRSA(request: CryptographyRequest): String? {
        return when (request.operation) {
            CryptographyOperation.ENCRYPT -> {
                // getting the operation details
                val key = request.key
                val plainText = request.text

                // creating RSA cipher for encryption and defining the padding scheme
                val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
                val oaepParams: OAEPParameterSpec = OAEPParameterSpec(
                    "SHA-512",
                    "MGF1", MGF1ParameterSpec.SHA512, PSource.PSpecified.DEFAULT
                )

                // generating the key spec
                val pubKeySpec = X509EncodedKeySpec(key)

                // generating the key factory for the provided key
                val factory = KeyFactory.getInstance("RSA")

                // setting up the cipher for encryption
                cipher.init(Cipher.ENCRYPT_MODE, factory.generatePublic(pubKeySpec), oaepParams)

                // encrypting the provided data
                val plainTextBytes = plainText.toByteArray(StandardCharsets.UTF_8)
                // Base64.DEFAULT wraps lines and ends with a newline. A 256-byte ciphertext gives
                // 344 characters plus those line breaks.
                val result = Base64.encodeToString(cipher.doFinal(plainTextBytes), Base64.DEFAULT)
                result
            }
            // cryptoText still wraps this null as SUCCESS.
            CryptographyOperation.DECRYPT -> {
                // RSA decryption is not supported
                null
            }
        }
    }

    /**
     * Provides cryptographic operation result for the provided request.
     *
     * @param cryptographyRequest to be performed.
     * @return [CryptographyResponse] of the operation.
     * @see CryptographyResponse
     */
    override fun cryptoText(cryptographyRequest: CryptographyRequest): CryptographyResponse {
        // Catches every Throwable, Errors included, so this never throws. Any failure comes back
        // as FAILURE with a null result.
        return try {
            val result = when (cryptographyRequest.type) {
                CryptographyType.AES_GCM -> cryptoAESGCM(cryptographyRequest)
                CryptographyType.RSA -> cryptoRSA(cryptographyRequest)
            }

            CryptographyResponse(status = CryptographyStatus.SUCCESS, result = result)
        } catch (e: Throwable) {
            Logger.log(
                priority = 1,
                throwable = e,
                message = { "$tag cryptoText(): Exception while performing crypto operation" }
            )

            CryptographyResponse(status = CryptographyStatus.FAILURE, result = null)
        }
    }

    /**
     * Decrypts the provided encrypted text using the provided secret key.
     *
     * @param secretKey for decryption.
     * @param encryptedText which needs decryption.
     * @return decrypted bytes, or an empty array on failure.
     */
    override fun decryptUsingSecretKey(secretKey: SecretKey, encryptedText: String): ByteArray {
        // Failure yields an empty array, which callers cannot tell apart from decrypting an empty
        // plaintext.
        return try {
            CryptoUtils.decrypt(secretKey, encryptedText, 12)
        } catch (e: Throwable) {
            Logger.log(
                priority = 1,
                throwable = e,
                message = { "$tag decryptUsingSecretKey(): Exception while decrypting with secret key" }
            )

            ByteArray(0)
        }
    }

    /**
     * Encrypts the provided plain text using the provided secret key.
     *
     * @param secretKey for encryption.
     * @param plainTextBytes which needs encryption.
     * @return encrypted text if successful else null.
     */
    override fun encryptUsingSecretKey(secretKey: SecretKey, plainTextBytes: ByteArray): String? {
        // Failure returns null instead of throwing.
        return try {
            CryptoUtils.encrypt(plainTextBytes) { input ->
                input.init(Cipher.ENCRYPT_MODE, secretKey)
            }
        } catch (e: Throwable) {
            Logger.log(
                priority = 1,
                throwable = e,
                message = { "$tag encryptUsingSecretKey(): Exception while encrypting with secret key" }
            )

            null
        }
    }
}
