package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import com.elmerio.models.CustomFieldModel
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

/**
 * The cache-first load of one product's section (its related products, its custom fields): the
 * body stored for [productId] under [schema], while that schema's cache is fresh, is parsed as
 * [resultType] and emitted; otherwise [fetch] runs, its body is parsed and emitted, and only then
 * stored for that product. Without a cache every load goes to the network.
 */
internal suspend fun FlowCollector<Any?>.emitProductSectionCacheFirst(
    cache: CacheManager?,
    schema: AppSchema,
    productId: Long,
    resultType: Type,
    fetch: suspend () -> JsonObject,
) {
    if (cache != null) {
        try {
            if (cache.hasCache(schema)) {
                // The product id takes the page key's first slot, so each product has its own page.
                val stored = cache.readCache(schema, productId, 1, 12)
                if (stored != null) {
                    emit(Gson().fromJson<Any>(stored, resultType))
                    return
                }
            }
        } catch (e: JsonSyntaxException) {
            // A stored body that no longer parses is fetched again.
        }
    }
    val json = fetch()
    emit(Gson().fromJson<Any>(json, resultType))
    cache?.writeCache(json, schema, productId, 1, 12)
}

/** The products related to a product (ResponseListModel<Product>), cache first. */
class RelatedProductsFlow(
    private val cache: CacheManager?,
    private val schema: AppSchema,
    private val productId: Long,
    private val fetch: suspend () -> JsonObject,
    continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitProductSectionCacheFirst(
            cache, schema, productId, object : TypeToken<ResponseListModel<Product>>() {}.type, fetch
        )
}

/** The custom fields of a product (ResponseListModel<CustomFieldModel>), cache first. */
class CustomFieldsFlow(
    private val cache: CacheManager?,
    private val schema: AppSchema,
    private val productId: Long,
    private val fetch: suspend () -> JsonObject,
    continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitProductSectionCacheFirst(
            cache, schema, productId, object : TypeToken<ResponseListModel<CustomFieldModel>>() {}.type, fetch
        )
}
