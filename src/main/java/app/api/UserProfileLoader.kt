/*
 * Emits the user profile as a ResponseModel<User>, stored under the fixed UserProfile cache key.
 * With a cache and forceRefresh false, a stored entry that parses is emitted and the call ends;
 * otherwise the profile is fetched remotely, emitted, and then saved. A null cache makes the
 * loader a plain remote fetch with no cache read or write.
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
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class UserProfileLoader(
    private val cache: CacheRepository?,
    private val forceRefresh: Boolean,
    private val remoteFetch: FetchSchemaLambda,
) : AbstractFlow<Any?>() {

    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        val cacheKey = AppSchema.UserProfile
        if (cache != null) {
            var cachedValue: Any? = null
            try {
                // forceRefresh only skips the read; the fresh response is still written to the
                // cache afterwards.
                if (!forceRefresh && cache.isCached(cacheKey, 0L)) {
                    val cached = cache.getCached(cacheKey, 0L)
                    if (cached != null) {
                        val cachedResponse: Any = Gson().fromJson(cached, object : TypeToken<ResponseModel<User>>() {}.type)
                        cachedValue = cachedResponse
                    }
                }
            } catch (e: Exception) {
                // Any exception while reading or parsing the cached entry is swallowed so the
                // remote fetch runs instead; only JSON syntax errors are logged.
                if (e is JsonSyntaxException) SentryLogger.log(SentryLevel.DEBUG, e)
            }
            if (cachedValue != null) {
                collector.emit(cachedValue)
                return
            }
        }
        val res = remoteFetch()
        try {
            val response: Any = Gson().fromJson(res, object : TypeToken<ResponseModel<User>>() {}.type)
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
            // Reached only if parsing and emit succeeded; the safe call makes this a no-op when no
            // cache was given.
            cache?.saveCache(res, cacheKey, 0L)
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
