package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Load of the store's status, a ResponseModel of the JSON object; nothing is cached for it (no
 * AppSchema kind).
 */
class StatusFetcher(
    private val cache: CacheManager?,
    private val call: StatusLambda,
) {
    suspend fun fetch(collector: FlowCollector<Any?>) =
        collector.emitCacheFirst(cache, false, null, JsonResponseType().type, call)
}
