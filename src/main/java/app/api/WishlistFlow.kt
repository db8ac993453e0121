package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that sends the wish-list change and emits the response, a ResponseModel of the JSON
 * object.
 */
class WishlistFlow(
    private val source: WishlistSource,
    private val completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitFetched(ResponseModelTypeToken2().type, source)
}
