package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow whose values come from running [block] with the collector.
 */
class BlockFlow(private val block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        block(collector)
    }
}
