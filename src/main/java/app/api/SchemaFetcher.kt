package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cache-first load of the app's schema, a ResponseModel of SchemaModel, kept under
 * AppSchema.Schema.
 */
class SchemaFetcher(
    private val cache: CacheManager?,
    private val forceRefresh: Boolean,
    private val call: SchemaLambda,
) {
    suspend fun fetch(collector: FlowCollector<Any?>) =
        collector.emitCacheFirst(cache, forceRefresh, AppSchema.Schema, SchemaType().type, call)
}
