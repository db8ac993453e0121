package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that runs the comment report and emits the response object.
 */
class ReportCommentInvoker(
    private val call: ReportCommentCall,
    private val completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(call())
    }
}
