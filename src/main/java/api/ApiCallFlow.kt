package api

import kotlinx.coroutines.flow.FlowCollector

/** The body of a cold flow that makes one call and emits its result. */
class ApiCallFlow<T>(private val call: suspend () -> T) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        collector.emit(call())
    }
}
