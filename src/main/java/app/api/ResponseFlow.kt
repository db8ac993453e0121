package app.api

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The answers of [source] for a view model's callback; kind 0 hands each answer on as it is. */
class ResponseFlow(private val source: Flow<JsonObject>, private val kind: Int) : Flow<JsonObject> {
    override suspend fun collect(collector: FlowCollector<JsonObject>) {
        source.collect(collector)
    }
}
