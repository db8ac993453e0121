package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import com.elmerio.models.OfferModel
import com.elmerio.models.ResponseListModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body of the offers that apply to a product, a ResponseListModel of OfferModel: stored per
 * product under [key], loaded again from the server when [refresh] is set or nothing fresh is stored.
 */
class ProductOffersFlowSource(
    private val cache: CacheManager?,
    private val refresh: Boolean,
    private val key: AppSchema,
    private val id: Long,
    private val fetch: ProductOffersSource,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitItemCacheFirst(
            cache, refresh, key, id, object : TypeToken<ResponseListModel<OfferModel>>() {}.type, fetch
        )
}
