package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the page text, with no cache, and emits the response, a ResponseModel of the JSON object.
 */
class PageTextCollector(private val call: PageTextLambda) {
    suspend fun collect(collector: FlowCollector<Any?>) =
        collector.emitFetched(JsonResponseType().type, call)
}
