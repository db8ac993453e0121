package app.language

import android.content.Context
import app.config.DataStoreManager
import com.elmerio.models.LanguageWords
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored language words: ConfigLoadCoroutine reads them from [dataStoreManager] under
 * languageWordsModelKey.
 */
class LanguageWordsDataStore(val dataStoreManager: DataStoreManager, val context: Context) {

    /** Keeps [words] as JSON under languageWordsModelKey, replacing the words stored before. */
    suspend fun save(words: LanguageWords) {
        dataStoreManager.saveValue(DataStoreManager.languageWordsModelKey, Gson().toJson(words))
    }

    /**
     * The stored words on every change; they are those of the chosen language [languageCode] (the
     * words are stored again when it changes). Empty words while none are stored.
     */
    fun getLanguageWordsFlow(languageCode: String): Flow<LanguageWords> =
        dataStoreManager.getValue(DataStoreManager.languageWordsModelKey, "").map { json ->
            if (json.isNullOrEmpty()) LanguageWords() else Gson().fromJson(json, LanguageWords::class.java)
        }
}
