// Stand-in for the MoEngage SDK's preference storage (the MoEngage SDK is not served on Maven
// Central); reached under this name from app/storage/migration/DatabaseMigrator.kt. Members called
// there only. The storage is the encrypted preferences when the encrypted-storage module provides
// them, else the plain "pref_moe".
package preference

import android.content.Context
import android.content.SharedPreferences
import crypto.CryptoUtils
import encryption.EncryptedStorageManager
import sdk.SdkInstance

object StorageProvider {
    @JvmStatic
    fun getStorage(context: Context, sdkInstance: SdkInstance): Storage =
        Storage(
            EncryptedStorageManager.handler?.getEncryptedSharedPreference(context, sdkInstance.appMeta)
                ?: CryptoUtils.sharedPreferences(context, "pref_moe")
        )

    /** Writes single values; the long and int writers take the value first, as the SDK's do. */
    class Storage(private val preferences: SharedPreferences) {
        fun writeBoolean(key: String, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }

        fun writeFloat(key: String, value: Float) {
            preferences.edit().putFloat(key, value).apply()
        }

        fun writeLong(value: Long, key: String) {
            preferences.edit().putLong(key, value).apply()
        }

        fun writeInt(value: Int, key: String) {
            preferences.edit().putInt(key, value).apply()
        }

        fun writeString(key: String, value: String) {
            preferences.edit().putString(key, value).apply()
        }

        fun writeStringSet(key: String, value: Set<String>) {
            preferences.edit().putStringSet(key, value).apply()
        }
    }
}
