package requests

import kotlinx.coroutines.flow.FlowCollector

/** The body of a cold flow that makes the wallet request [call] once and emits its answer. */
class WalletFlowBuilder<T>(private val call: suspend () -> T, private val unused: Any?) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        collector.emit(call())
    }
}
