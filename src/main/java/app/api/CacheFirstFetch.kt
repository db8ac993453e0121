/*
 * Emits one parsed result to the collector, taken from the cache for storeType when possible and
 * from fetchFunction otherwise. The try block only fills the cachedHit and cachedObj locals, and
 * emission happens after it, so an exception thrown downstream while emitting is never taken for a
 * cache miss. A network payload is emitted before it is written back. Parse errors are logged with
 * the raw JSON and rethrown.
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
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

class CacheFirstFetch(
    private val repository: CacheRepository?,
    private val forceRefresh: Boolean?,
    private val storeType: AppSchema?,
    private val fetchFunction: PendingFetch,
    private val completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        var cachedHit = false
        var cachedObj: Any? = null
        try {
            // The cache is read only when forceRefresh is not true, so null behaves like false,
            // and only when both storeType and repository are present.
            if (forceRefresh != true && storeType != null && repository != null) {
                if (repository.isCached(storeType, 0L)) {
                    storeType.name
                    val cached = repository.getCached(storeType, 0L)
                    if (cached != null) {
                        val obj = Gson()
                            .fromJson<Any>(cached, CustomCategoriesResponseType().type)
                        cachedObj = obj
                        cachedHit = true
                    }
                }
            } else {
                storeType?.name
            }
        } catch (ex: Exception) {
            if (ex is JsonSyntaxException) {
                SentryLogger.log(SentryLevel.DEBUG, ex)
            }
            // Fall through to network
        }
        if (cachedHit) {
            collector.emit(cachedObj)
            return
        }

        val json = fetchFunction()

        try {
            val result = Gson().fromJson<Any>(json, CustomCategoriesResponseType().type)
            collector.emit(result)

            // The raw JSON string is stored, not the parsed object, and only after parsing and
            // emitting succeed. With no repository, nothing is cached.
            repository?.saveCache(
                json,
                storeType,
                0L
            )
        } catch (parseException: JsonSyntaxException) {
            SentryLogger.logJson(
                parseException,
                JSONObject(json.toString()),
                null,
                SentryLevel.WARNING,
                parseException
            )
            throw parseException
        } catch (e: Throwable) {
            ErrorMapper.mapError(e)
            e.message
            throw e
        }
    }

}
