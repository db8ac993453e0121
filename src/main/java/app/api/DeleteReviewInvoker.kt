package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that runs the review deletion and emits the response object (its "message" is shown).
 */
class DeleteReviewInvoker(
    private val call: DeleteReviewCall,
    private val completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(call())
    }
}
