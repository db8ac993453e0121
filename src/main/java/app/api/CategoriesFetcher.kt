package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cache-first load of the category tree, a ResponseListModel of StoreCategory (as the menu's and
 * the home's handlers read it).
 */
class CategoriesFetcher(
    private val cache: CacheManager?,
    private val forceRefresh: Boolean,
    private val type: AppSchema,
    private val call: CategoriesLambda,
) {
    suspend fun fetch(collector: FlowCollector<Any?>) =
        collector.emitCacheFirst(cache, forceRefresh, type, object : TypeToken<ResponseListModel<StoreCategory>>() {}.type, call)
}
