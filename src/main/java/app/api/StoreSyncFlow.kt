package app.api

import app.storage.CacheManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads the app's ads and emits them, a ResponseListModel of AdModel; the ads have
 * no AppSchema kind, so the cache is not used.
 */
class StoreSyncFlow(
    private val cache: CacheManager?,
    private val call: StoreSyncCoroutine,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitCacheFirst(cache, false, null, AdListTypeToken().type, call)
}
