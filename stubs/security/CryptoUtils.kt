// Stand-in for the MoEngage SDK's storage encryption helpers (the MoEngage SDK is not served on Maven
// Central); reached under this name from core/encryption/CampaignDao.kt. Members called there only.
// As in stubs/crypto/CryptoUtils.kt, the SDK's security module is not part of the app: storage
// encryption is off, so there is no encrypted database or preference store to upgrade, and
// encrypting or decrypting fails as the SDK does without that module.
package security

import android.content.Context
import com.moengage.core.internal.exception.SecurityModuleMissingException
import sdk.SdkInstance

object CryptoUtils {
    @JvmStatic
    fun upgradeDatabase(context: Context, sdkInstance: SdkInstance) {}

    @JvmStatic
    fun upgradePreferences(context: Context, sdkInstance: SdkInstance) {}

    @JvmStatic
    fun encryptData(context: Context, data: String, sdkInstance: SdkInstance): String =
        throw SecurityModuleMissingException("Security module not integrated")

    @JvmStatic
    fun decryptData(context: Context, data: String, sdkInstance: SdkInstance): String =
        throw SecurityModuleMissingException("Security module not integrated")
}
