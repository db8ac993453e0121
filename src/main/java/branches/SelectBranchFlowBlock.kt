package branches

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that runs the branch request once and emits its answer; the screen's success handler
 * reads only the branch it was built with.
 */
class SelectBranchFlowBlock(
    private val request: suspend () -> JsonObject,
    private val completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(request())
    }
}
