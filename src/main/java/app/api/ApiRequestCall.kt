package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * A request that changes data on the server (such as deleting an address): [call] runs once and
 * its answer is emitted. The answer is not cached; [schema] names the cached data it concerns.
 */
class ApiRequestCall(
    private val cache: CacheManager,
    private val schema: AppSchema,
    private val call: suspend () -> JsonObject,
    private val completion: Any?,
) : suspend (FlowCollector<JsonObject>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JsonObject>) {
        collector.emit(call())
    }
}
