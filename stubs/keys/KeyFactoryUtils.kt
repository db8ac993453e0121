// Stand-in for the certificate-transparency library's key reader (the library is not served on Maven
// Central); reached under this name from app/core2/Holder.kt's toLogListResult.
package keys

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object KeyFactoryUtils {
    /**
     * The public key in the DER bytes [keyBytes]: RSA first, then EC.
     */
    @JvmStatic
    fun toPublicKey(keyBytes: ByteArray): PublicKey {
        val spec = X509EncodedKeySpec(keyBytes)
        return try {
            KeyFactory.getInstance("RSA").generatePublic(spec)
        } catch (e: InvalidKeySpecException) {
            KeyFactory.getInstance("EC").generatePublic(spec)
        }
    }
}
