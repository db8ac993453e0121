package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import com.elmerio.models.ProductDetailsResponseModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body of a product's details, a ProductDetailsResponseModel (the details and their loyalty prize), as
 * its handlers read it: stored per product under
 * [key], loaded again from the server when [refresh] is set or nothing fresh is stored.
 */
class ProductDetailsFlowSource(
    private val cache: CacheManager?,
    private val refresh: Boolean,
    private val key: AppSchema,
    private val id: Long,
    private val fetch: FetchItemByKey,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitItemCacheFirst(
            cache, refresh, key, id, ProductDetailsResponseModel::class.java
        ) { fetch() as JsonObject }
}
