package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cache-first load of the category tree, a ResponseModel of CustomCategoriesModel.
 */
class CategoriesFetcher(
    private val cache: CacheManager?,
    private val forceRefresh: Boolean,
    private val type: AppSchema,
    private val call: CategoriesLambda,
) {
    suspend fun fetch(collector: FlowCollector<Any?>) =
        collector.emitCacheFirst(cache, forceRefresh, type, CategoriesResponseType().type, call)
}
