// Stand-in for the marketing SDK's secure-preferences factory (the SDK is not served on Maven
// Central): one preferences store for the SDK's shared state and one per SDK instance (app id),
// kept in plain SharedPreferences.
package core.encryption

import android.content.Context
import android.content.SharedPreferences
import sdk.SdkInstance

object SecurePreferenceFactory {

    /** The per-instance stores, by app id; dropping an entry makes the next lookup build it again. */
    @JvmField
    val instanceCache = HashMap<String, SecurePreferences>()

    /** The real factory sets up its cipher here; plain preferences need nothing. */
    fun initialise() {}

    /** The store of the SDK's shared state. */
    fun getPreferences(context: Context): SecurePreferences =
        SecurePreferences(context.getSharedPreferences("moe_core_secure_prefs", Context.MODE_PRIVATE))

    /** The store of one SDK instance. */
    fun getInstance(context: Context, sdkInstance: SdkInstance): SecurePreferences =
        synchronized(SecurePreferenceFactory::class.java) {
            val appId = sdkInstance.instanceMeta.appId
            instanceCache.getOrPut(appId) {
                SecurePreferences(context.getSharedPreferences("moe_secure_prefs_$appId", Context.MODE_PRIVATE))
            }
        }
}

/** A key-value store of the SDK; putInt takes the value before the key, as the SDK's does. */
class SecurePreferences(private val preferences: SharedPreferences) {
    /** The plain store underneath, as the SDK's wrapper names it. */
    val delegate = PreferenceDelegate(preferences)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun putInt(value: Int, key: String) {
        preferences.edit().putInt(key, value).apply()
    }
}

/** Removes keys from the plain store. */
class PreferenceDelegate(private val preferences: SharedPreferences) {
    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
