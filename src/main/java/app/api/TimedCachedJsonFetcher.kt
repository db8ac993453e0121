/*
 * Emits one parsed response to a flow collector, from the cache when a copy stored under cacheTime
 * can be read, otherwise from the latest-products fetcher. Freshly fetched responses are emitted
 * first and then saved to the cache with the same cacheTime. Failures are logged or mapped and
 * rethrown.
 */
package app.api

import app.action.CacheRepository
import app.action.getCached
import app.action.isCached
import app.action.saveCache
import app.action.ErrorMapper
import app.binding.SentryLogger
import app.storage.AppSchema
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class TimedCachedJsonFetcher(
    @JvmField
    val cache: CacheRepository,
    @JvmField
    val forceRefresh: Boolean?,
    @JvmField
    val type: AppSchema?,
    @JvmField
    val cacheTime: Long,
    @JvmField
    val fetcher: LatestProductsLambda
) {
    public suspend fun fetch(collector: FlowCollector<Any?>) {
        // Serve the cached copy when possible; any failure there falls back to the network
        try {
            // A null forceRefresh counts as false, so only true skips the cache. A null type also
            // skips it.
            if (forceRefresh != true && type != null && cache.isCached(type, cacheTime)) {
                val cacheName = type.name
                val cachedData = cache.getCached(type, cacheTime)
                if (cachedData != null) {
                    val json = Gson()
                    val parsedData: Any = json.fromJson(cachedData, TimedCacheTypeToken().type)
                    collector.emit(parsedData)
                    // A cache hit returns here, so the fetcher is never invoked.
                    return
                }
            }
        } catch (t: Exception) {
            // Errors while reading the cache are swallowed. Only JSON syntax errors are logged, at
            // DEBUG level.
            if (t is JsonSyntaxException) {
                SentryLogger.captureException(SentryLevel.DEBUG, t)
            }
        }
        val response = fetcher.invoke()
        try {
            val json = Gson()
            // A response that is not a JsonObject fails this cast and is mapped and rethrown.
            val data: Any = json.fromJson(response as com.google.gson.JsonObject, TimedFetchTypeToken().type)
            collector.emit(data)
        } catch (t: JsonSyntaxException) {
            SentryLogger.captureJsonError(t, JSONObject(response.toString()), null, SentryLevel.WARNING, t)
            throw t
        } catch (t: Throwable) {
            ErrorMapper.mapError(t)
            throw t
        }
        try {
            // The save runs only after a successful emit, so a save failure is thrown after the
            // collector already has the data.
            cache.saveCache(response as com.google.gson.JsonObject, type, cacheTime)
        } catch (t: JsonSyntaxException) {
            SentryLogger.captureJsonError(t, JSONObject(response.toString()), null, SentryLevel.WARNING, t)
            throw t
        } catch (t: Throwable) {
            ErrorMapper.mapError(t)
            throw t
        }
    }
}
