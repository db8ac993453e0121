package app.language

import android.content.Context
import app.config.DataStoreManager

/**
 * The stored language words: ConfigLoadCoroutine reads them from [dataStoreManager] under
 * languageWordsModelKey.
 */
class LanguageWordsDataStore(val dataStoreManager: DataStoreManager, val context: Context)
