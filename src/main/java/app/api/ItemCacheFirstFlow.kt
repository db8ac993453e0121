package app.api

import app.storage.CacheKey
import app.storage.CacheManager
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import prefs.PreferenceKeys
import java.lang.reflect.Type

/**
 * The cache-first load of a per-item request: unless [refresh], the body stored under [key] and
 * [id] is parsed as [resultType] and emitted; otherwise, or when nothing usable is stored,
 * [fetch] runs, its body is parsed and emitted, and only then stored. Without a cache every load
 * goes to the network.
 */
internal suspend fun FlowCollector<Any?>.emitItemCacheFirst(
    cache: CacheManager?,
    refresh: Boolean,
    key: CacheKey,
    id: Long,
    resultType: Type,
    fetch: suspend () -> JsonObject,
) {
    val storeKey = PreferenceKeys.stringKey("cache_${key.name}_$id")
    if (!refresh && cache != null) {
        val stored = cache.dataStoreManager.observe(storeKey, "").first() as String
        if (stored.isNotEmpty()) {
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
    cache?.dataStoreManager?.save(storeKey, cache.gson.toJson(json))
}
