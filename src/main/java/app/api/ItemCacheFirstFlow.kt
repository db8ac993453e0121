package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

/**
 * The cache-first load of a per-item request: unless [refresh], the body stored for [id] under
 * [key], while that schema's cache is fresh, is parsed as [resultType] and emitted; otherwise, or
 * when nothing usable is stored, [fetch] runs, its body is parsed and emitted, and only then stored
 * for that item. Without a cache every load goes to the network.
 */
internal suspend fun FlowCollector<Any?>.emitItemCacheFirst(
    cache: CacheManager?,
    refresh: Boolean,
    key: AppSchema,
    id: Long,
    resultType: Type,
    fetch: suspend () -> JsonObject,
) {
    if (!refresh && cache != null && cache.hasCache(key)) {
        // The item's id takes the page key's first slot, so each item has its own page.
        val stored = cache.readCache(key, id, 1, 12)
        if (stored != null) {
            try {
                emit(cache.gson.fromJson<Any>(stored, resultType))
                return
            } catch (e: JsonSyntaxException) {
                // A stored body that no longer parses is fetched again.
            }
        }
    }
    val json = fetch()
    emit((cache?.gson ?: com.google.gson.Gson()).fromJson<Any>(json, resultType))
    cache?.writeCache(json, key, id, 1, 12)
}
