package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Load of the menu theme, a ResponseModel of the JSON object; it has no AppSchema kind, so the
 * cache is not used.
 */
class ThemeFetcher(
    private val cache: CacheManager?,
    private val forceRefresh: Boolean,
    private val call: ThemeLambda,
) {
    suspend fun fetch(collector: FlowCollector<Any?>) =
        collector.emitCacheFirst(cache, forceRefresh, null, JsonResponseType().type, call)
}
