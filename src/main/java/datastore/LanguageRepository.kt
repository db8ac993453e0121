package datastore

import app.config.DataStoreManager
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The stored language choice as the splash reads it: the chosen language (saved as JSON under
 * currentLangKey) and the first-launch and language-changed flags.
 */
class LanguageRepository(val dataStoreManager: DataStoreManager) {
    private val gson = Gson()

    fun observeLanguage(): Flow<SchemaModel.Supported> = dataStoreManager.observe(DataStoreManager.currentLangKey, "")
        .mapNotNull { value -> gson.fromJson(value as String, SchemaModel.Supported::class.java) }

    suspend fun setFirstTimeFlag(value: Boolean) {
        dataStoreManager.saveValue(DataStoreManager.isFirstTimeKey, value)
    }

    suspend fun setLangChangedFlag(value: Boolean) {
        dataStoreManager.saveValue(DataStoreManager.isLangChangedKey, value)
    }
}
