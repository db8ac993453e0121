/*
 * Hands the loyalty points request to the shared cache-first helper, with the cache, refresh flag
 * and schema fixed when the fetcher is built.
 */
package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.ResponseModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cache-first load of the loyalty points, a ResponseModel of LoyaltyPoints.
 */
class LoyaltyPointsFetcher(
    private val cache: CacheManager?,
    private val forceRefresh: Boolean,
    private val type: AppSchema,
    private val call: LoyaltyPointsLambda,
) {
    /**
     * The anonymous TypeToken subclass keeps LoyaltyPoints past erasure, so Gson parses the data
     * as LoyaltyPoints rather than as a map.
     */
    suspend fun fetch(collector: FlowCollector<Any?>) =
        collector.emitCacheFirst(
            cache, forceRefresh, type, object : TypeToken<ResponseModel<LoyaltyPoints>>() {}.type, call
        )
}
