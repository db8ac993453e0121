package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow body that runs [call] once and emits its answer.
 */
class CollectFlowLambda<T>(private val call: suspend () -> T) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        collector.emit(call())
    }
}
