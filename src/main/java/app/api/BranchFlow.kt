package app.api

import kotlinx.coroutines.flow.FlowCollector

/** The body of a cold flow that makes the scope request [call] once and emits its answer. */
class BranchFlow<T>(private val call: suspend () -> T, private val unused: Any?) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        collector.emit(call())
    }
}
