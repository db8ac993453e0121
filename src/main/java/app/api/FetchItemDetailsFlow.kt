package app.api

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads the item details and emits them, a ResponseModel of the JSON object.
 */
class FetchItemDetailsFlow(
    private val source: FetchItemDetails,
    private val completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitFetched(PayloadResponseTypeToken().type) { source() as JsonObject }
}
