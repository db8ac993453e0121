package datastore

import app.config.DataStoreManager
import com.elmerio.models.SettingsModel
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored settings (saved as JSON under settingsModelKey by app.config.SettingsRepository), as
 * a flow that emits each stored value; nothing stored gives null.
 */
class SettingsRepository @Inject constructor(private val dataStoreManager: DataStoreManager) {
    private val gson = Gson()

    fun getSettingsSharedFlow(): Flow<SettingsModel?> =
        dataStoreManager.getValue(DataStoreManager.settingsModelKey, "").map {
            if (it.isNullOrEmpty()) null else gson.fromJson(it, SettingsModel::class.java)
        }
}
