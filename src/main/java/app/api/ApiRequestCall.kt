package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import prefs.PreferenceKeys

/**
 * A request that changes data on the server (such as deleting an address): [call] runs once and
 * its answer is emitted. The answer is not cached; the cached data of [schema], which it changed,
 * is marked out of date, so that its next load asks the server.
 */
class ApiRequestCall(
    private val cache: CacheManager,
    private val schema: AppSchema,
    private val call: suspend () -> JsonObject,
    private val completion: Any?,
) : suspend (FlowCollector<JsonObject>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JsonObject>) {
        val answer = call()
        cache.dataStoreManager.save(PreferenceKeys.stringKey(schema.cacheUpdateKeyName), "0")
        collector.emit(answer)
    }
}
