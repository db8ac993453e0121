package network.setup

import app.config.DataStoreManager
import app.config.MappedFlow
import kotlinx.coroutines.flow.first
import app.language.LanguageWordsDataStore

// Extension function to load language words with coroutine
suspend fun LanguageWordsDataStore.ConfigLoadCoroutine() =
    MappedFlow(
        (dataStoreManager as DataStoreManager).observe(DataStoreManager.languageWordsModelKey, ""),
        this,
        4
    ).first()
