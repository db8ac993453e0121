package network.setup

import app.language.LanguageWordsDataStore
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that ApplicationComponent runs blocking to get the language words: the first
 * words stored in [store].
 */
class ConfigLoadCoroutine(private val store: LanguageWordsDataStore, private val completion: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.ConfigLoadCoroutine()
}
