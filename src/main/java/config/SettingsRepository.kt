package config

import app.config.DataStoreManager
import com.elmerio.models.SettingsModel
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the language that the user picked: stored as JSON under currentLangKey, as
 * SchemaRepository2 reads it.
 */
class SettingsRepository @Inject constructor(private val dataStoreManager: DataStoreManager) {
    private val gson = Gson()

    suspend fun saveSelectedLanguage(supported: SchemaModel.Supported) {
        dataStoreManager.saveValue(DataStoreManager.currentLangKey, gson.toJson(supported))
    }

    /** The stored settings (the currency sheet's currencies among them); nothing stored gives null. */
    fun getSettingsSharedFlow(): Flow<SettingsModel?> =
        datastore.SettingsRepository(dataStoreManager).getSettingsSharedFlow()
}
