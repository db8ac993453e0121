/*
 * Serializes the item list to JSON with the ads store's Gson and saves it under the ads key.
 */
package app.startup

import app.config.DataStoreManager
import com.elmerio.features.mainActivity.MainViewModel

class SaveItemsFlow(private val model: MainViewModel, private val items: ArrayList<*>) {
    suspend fun save() {
        val data = model.appAdsDataStore.gson.toJson(items)
        model.appAdsDataStore.dataStore.saveValue(DataStoreManager.adsKey, data)
    }
}
