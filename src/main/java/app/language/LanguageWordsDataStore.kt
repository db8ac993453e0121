package app.language

import android.content.Context
import app.config.DataStoreManager
import com.elmerio.models.LanguageWords
import com.google.gson.Gson

/**
 * The stored language words: ConfigLoadCoroutine reads them from [dataStoreManager] under
 * languageWordsModelKey.
 */
class LanguageWordsDataStore(val dataStoreManager: DataStoreManager, val context: Context) {

    /** Keeps [words] as JSON under languageWordsModelKey, replacing the words stored before. */
    suspend fun save(words: LanguageWords) {
        dataStoreManager.saveValue(DataStoreManager.languageWordsModelKey, Gson().toJson(words))
    }
}
