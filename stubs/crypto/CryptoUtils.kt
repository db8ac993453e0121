// Stand-in for the MoEngage SDK's storage encryption helpers (the MoEngage SDK is not served on Maven
// Central); reached under this name from app/storage/migration/DatabaseMigrator.kt. Members called
// there only. The SDK's security module, which does the encryption, is not part of the app: storage
// encryption is off, and encrypting or decrypting fails as the SDK does without that module.
package crypto

import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.internal.exception.SecurityModuleMissingException
import sdk.SdkInstance

object CryptoUtils {
    @JvmStatic
    fun isEncryptionEnabled(sdkInstance: SdkInstance): Boolean = false

    /** The app's private shared preferences of [name]. */
    @JvmStatic
    fun sharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun encryptString(context: Context, text: String, sdkInstance: SdkInstance): String =
        throw SecurityModuleMissingException("Security module not integrated")

    @JvmStatic
    fun decryptString(context: Context, text: String, sdkInstance: SdkInstance): String =
        throw SecurityModuleMissingException("Security module not integrated")
}
