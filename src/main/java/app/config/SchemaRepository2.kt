/*
 * Stores the chosen language as SchemaModel.Supported JSON under the current-language key and
 * decodes it back as a flow, sets the first-time and language-changed flags, and opens the login
 * screen.
 */
package app.config

import android.app.Activity
import androidx.navigation.Navigation
import com.elmerio.R
import com.google.gson.Gson
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.map

class SchemaRepository2(private val dataStoreManager: DataStoreManager, val schemaDataStore: SchemaRepository) {
    private val gson = Gson()
    /**
     * Each value from observe is cast to String before decoding, so a value of another type for
     * this key throws when the flow is collected.
     */
    fun observeLanguage() = dataStoreManager.observe(DataStoreManager.currentLangKey, "")
        .map { value ->
            gson.fromJson(value as String, SchemaModel.Supported::class.java)
        }

    /** The chosen language as a flow (observeLanguage). */
    val languageFlow
        get() = observeLanguage()

    suspend fun saveSupported(supported: SchemaModel.Supported) {
        val json =gson.toJson(supported)
        dataStoreManager.saveValue(DataStoreManager.currentLangKey,json)
    }


    /**
     * This flag and the language-changed flag are among the keys ClearCacheLambda keeps.
     */
    suspend fun setFirstTimeFlag(value: Boolean) {
        dataStoreManager.saveValue(DataStoreManager.isFirstTimeKey, value)
    }

    suspend fun setLangChangedFlag(value: Boolean) {
        dataStoreManager.saveValue(DataStoreManager.isLangChangedKey, value)
    }

    /** Opens the login screen in [activity]'s navigation host. */
    fun openLogin(activity: Activity) {
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.loginFragment)
    }
}
