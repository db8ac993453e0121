package network.setup

import app.config.SchemaRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that ApplicationComponent runs blocking to get the app data: the first
 * settings value of [store].
 */
class ConfigFetchCoroutine(private val store: SchemaRepository, private val completion: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.ConfigFetchCoroutine()
}
