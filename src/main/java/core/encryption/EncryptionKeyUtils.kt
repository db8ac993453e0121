/*
 * Supplies the per-instance data encryption key, creating and saving a random 32-character key the
 * first time none is stored.
 */
package core.encryption

import android.content.Context
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import sdk.SdkInstance

object EncryptionKeyUtils {

    @JvmStatic
    fun getEncryptionKey(context: Context, sdkInstance: SdkInstance): String {
        val securePreference = SecurePreferenceFactory.getInstance(context, sdkInstance)
        var encryptionKey: String? = securePreference.getString("data_encryption", null)
        // A blank stored value counts as missing and gets replaced.
        if (encryptionKey.isNullOrBlank()) {
            encryptionKey = createAlphaNumericString()
            securePreference.putString("data_encryption", encryptionKey)
        }
        return encryptionKey
    }

    private fun createAlphaNumericString(): String {
        val random = SecureRandom().asKotlinRandom()
        // Each of the 32 code points is drawn from '0' (48) to 'z' (122) inclusive, the + 1 making
        // 'z' reachable.
        val alphaNumbersAndAlphabets =
            List(32) { random.nextInt('0'.code, 'z'.code + 1) }

        return StringBuffer(32)
            .run {
                alphaNumbersAndAlphabets
                    .forEach {
                        this.appendCodePoint(it)
                    }
                toString()
            }
    }
}
