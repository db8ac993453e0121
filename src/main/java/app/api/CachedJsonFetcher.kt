/*
 * Emits one parsed response to a flow collector, taken from the cache when a stored copy can be
 * read and otherwise from the network. The fetcher's response is parsed, emitted and then saved to
 * the cache. Parse and save failures are logged or mapped and then rethrown.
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

class CachedJsonFetcher(
    @JvmField
    val cache: CacheRepository,
    @JvmField
    val type: AppSchema?,
    @JvmField
    val fetcher: LoadDataLambda
) {
    /**
     * The cache is read before the fetcher runs, and the network response is saved only after its
     * parsed form has been emitted.
     */
    public suspend fun fetch(collector: FlowCollector<Any?>) {
        // This always evaluates to false, so the cache is tried whenever type is non-null.
        val forceRefresh = null ?: false
        var cachedResult: Any? = null
        // Serve the cached copy when possible; any failure there falls back to the network
        try {
            // The same 0L is passed to isCached, getCached and saveCache.
            if (!forceRefresh && type != null && cache.isCached(type, 0L)) {
                val cacheName = type.name
                val cachedData = cache.getCached(type, 0L)
                if (cachedData != null) {
                    val json = Gson()
                    val parsedData: Any = json.fromJson(cachedData, CachedResponseTypeToken().type)
                    cachedResult = parsedData
                }
            }
        } catch (t: Exception) {
            if (t is JsonSyntaxException) {
                SentryLogger.captureException(SentryLevel.DEBUG, t)
            }
        }
        // A cache hit ends the call after one emit, so the fetcher never runs.
        if (cachedResult != null) {
            collector.emit(cachedResult)
            return
        }
        val response = fetcher.invoke()
        try {
            val json = Gson()
            // A response that is not a JsonObject fails this cast and goes to the Throwable
            // branch.
            val data: Any = json.fromJson(response as com.google.gson.JsonObject, FetchedResponseTypeToken().type)
            collector.emit(data)
        } catch (t: JsonSyntaxException) {
            // The raw response is logged with the parse error before the error is rethrown.
            SentryLogger.captureJsonError(t, JSONObject(response.toString()), null, SentryLevel.WARNING, t)
            throw t
        } catch (t: Throwable) {
            ErrorMapper.mapError(t)
            throw t
        }
        // By this point the collector already has the data, so a failed save throws after the
        // emit.
        try {
            cache.saveCache(response as com.google.gson.JsonObject, type, 0L)
        } catch (t: JsonSyntaxException) {
            SentryLogger.captureJsonError(t, JSONObject(response.toString()), null, SentryLevel.WARNING, t)
            throw t
        } catch (t: Throwable) {
            ErrorMapper.mapError(t)
            throw t
        }
    }
}
