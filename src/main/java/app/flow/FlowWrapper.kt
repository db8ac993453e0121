package app.flow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow that runs [block] for each collector, as the flow { } builder does: the block emits
 * into the collector it is given.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FlowWrapper<T>(private val block: suspend (FlowCollector<T>) -> Unit) : AbstractFlow<T>() {

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        block(collector)
    }
}
