package wallet

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a flow that emits the cached wallet answer and nothing else.
 */
class EmitCachedWallet(private val cached: Any?, private val unused: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(cached)
    }
}
