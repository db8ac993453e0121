package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that sends a product comment and emits the response, a ResponseModel of
 * SendCommentResponse.
 */
class SendCommentFlow(
    private val source: SendCommentSource,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitFetched(SendCommentResponseType().type, source)
}
