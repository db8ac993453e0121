/*
 * Emits one ServicesMap per collection, taken from the cache when a key is set and a stored entry
 * parses, otherwise fetched remotely, emitted, then written back to the cache. The cache read is
 * best-effort: any exception there leads to the remote path, and only JSON syntax errors are
 * logged at debug level.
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
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CachedValueLoader(
    private val cache: CacheRepository,
    private val key: AppSchema?,
    private val remoteFetch: KeyedFetcher,
) : AbstractFlow<Any?>() {

    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        val cachedKey = key
        if (!false && cachedKey != null) {
            var cachedResponse: ServicesMap? = null
            try {
                if (cache.isCached(cachedKey, 0L)) {
                    cachedKey.name
                    val cached = cache.getCached(cachedKey, 0L)
                    if (cached != null) {
                        // The anonymous TypeToken keeps the generic ServicesMap type available to
                        // Gson at runtime.
                        cachedResponse = Gson().fromJson(cached, object : TypeToken<ServicesMap>() {}.type)
                    }
                }
            } catch (e: Exception) {
                if (e is JsonSyntaxException) SentryLogger.log(SentryLevel.DEBUG, e)
            }
            if (cachedResponse != null) {
                collector.emit(cachedResponse)
                // Returning here skips both the remote fetch and the cache write.
                return
            }
        }
        val res = remoteFetch()
        try {
            // A JSON syntax error is reported with the raw response attached and rethrown, so a
            // bad payload is never cached.
            val response: ServicesMap = Gson().fromJson(res, object : TypeToken<ServicesMap>() {}.type)
            collector.emit(response)
        } catch (e: JsonSyntaxException) {
            SentryLogger.captureException(e, JSONObject(res.toString()), null, SentryLevel.WARNING, e)
            throw e
        } catch (e: Throwable) {
            ErrorMapper.mapError(e)
            e.message
            throw e
        }
        try {
            // Runs only after emit returns, so if the collector throws or is cancelled the
            // response is not stored.
            cache.saveCache(res, key, 0L)
        } catch (e: JsonSyntaxException) {
            SentryLogger.captureException(e, JSONObject(res.toString()), null, SentryLevel.WARNING, e)
            throw e
        } catch (e: Throwable) {
            ErrorMapper.mapError(e)
            e.message
            throw e
        }
    }
}
