/*
 * Saves a SettingsModel as JSON and, when it carries a store, also saves that store's JSON under
 * its own key.
 */
package app.config

import android.content.Context
import com.google.gson.Gson
import com.elmerio.models.SettingsModel

class SettingsRepository(val dataStoreManager: DataStoreManager,private val context: Context) {
    private val gson = Gson()
    suspend fun saveSettings(settings: SettingsModel) {
        val json = gson.toJson(settings)
        dataStoreManager.saveValue(DataStoreManager.settingsModelKey, json)
        // With a null store, the store entry saved earlier is left unchanged.
        settings.store?.let { storeData->
            val storeJson = gson.toJson(storeData)
            dataStoreManager.saveValue(DataStoreManager.storeKey,storeJson)
        }
    }
}
