package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the comment, with no cache, and emits the response, a ResponseModel of
 * SendCommentResponse.
 */
class CommentCollector(private val call: AddCommentLambda) {
    suspend fun collect(collector: FlowCollector<Any?>) =
        collector.emitFetched(SendCommentResponseType().type, call)
}
