package app.api

import app.action.getCached
import app.action.isCached
import app.action.saveCache
import app.storage.AppSchema
import app.storage.CacheManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elmerio.features.store.filter.adapter.FilterValuesJsonAdapter
import com.elmerio.models.BaseModel
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

/**
 * The cache-first load of the store repository's fetchers: unless [forceRefresh], the body cached
 * under [type] is parsed as [resultType] and emitted; otherwise, or when nothing usable is cached,
 * [fetch] runs, its body is parsed and emitted, and only then saved under [type].
 */
internal suspend fun FlowCollector<Any?>.emitCacheFirst(
    cache: CacheManager?,
    forceRefresh: Boolean,
    type: AppSchema?,
    resultType: Type,
    fetch: suspend () -> JsonObject,
) {
    if (!forceRefresh && cache != null && type != null) {
        try {
            if (cache.isCached(type, 0L)) {
                val cached = cache.getCached(type, 0L)
                if (cached != null) {
                    emit(Gson().fromJson<Any>(cached, resultType))
                    return
                }
            }
        } catch (e: JsonSyntaxException) {
            // A cached body that no longer parses is fetched again.
        }
    }
    val json = fetch()
    emit(Gson().fromJson<Any>(json, resultType))
    cache?.saveCache(json, type, 0L)
}

/** Reads the answers as the services' Gson does (ServiceProvider): a product list's filters through FilterValuesJsonAdapter. */
private val answerGson = GsonBuilder().registerTypeAdapter(BaseModel.Filter::class.java, FilterValuesJsonAdapter()).create()

/**
 * The network-only load: runs [fetch], then emits its body parsed as [resultType].
 */
internal suspend fun FlowCollector<Any?>.emitFetched(resultType: Type, fetch: suspend () -> JsonObject) {
    val json = fetch()
    emit(answerGson.fromJson<Any>(json, resultType))
}
