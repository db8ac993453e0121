// Stand-in for the MoEngage security module's AES-GCM helper (the MoEngage SDK is not served on Maven
// Central), as SecurityHandlerImpl uses it: encrypt lets the caller initialise the cipher (with its own
// IV, or letting the cipher pick one) and writes the IV before the cipher text, Base64-encoded; decrypt
// takes the IV length back off the front. 32-byte IVs (the caller's) and 12-byte ones (the cipher's
// own for GCM) both go through, with a 128-bit tag.
package encryption

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object CryptoUtils {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"

    fun encrypt(data: ByteArray, init: (Cipher) -> Unit): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        init(cipher)
        val iv = cipher.iv
        return Base64.encodeToString(iv + cipher.doFinal(data), Base64.DEFAULT)
    }

    fun decrypt(secretKey: SecretKey, encryptedText: String, ivLength: Int): ByteArray {
        val bytes = Base64.decode(encryptedText, Base64.DEFAULT)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, bytes, 0, ivLength))
        return cipher.doFinal(bytes, ivLength, bytes.size - ivLength)
    }
}
