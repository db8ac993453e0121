package app.config

import app.api.TransformingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Flow whose behaviour is picked by [kind]: transforming an upstream flow,
 * combining an array of flows, emitting each array item or emitting a single value.
 */
class ComposedFlow(
    private val source: Any?,
    private val kind: Int
) : Flow<Any?> {
    /**
     * Each collection re-reads source, so casting errors surface only when collected, not at
     * construction.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                (source as Flow<Any?>).collect(TransformingCollector(collector, 21))
            }
            1 -> {
                val flows = source as Array<Flow<Any?>>
                // Emits nothing until every flow has emitted once, then a fresh list of the latest
                // values on each change.
                combine(flows.asIterable()) { values -> values.toList() }.collect(collector)
            }
            2 -> for (item in source as Array<*>) {
                collector.emit(item)
            }
            // Emits source exactly once, even when it is null.
            3 -> collector.emit(source)
            else -> (source as Flow<Any?>).collect(TransformingCollector(collector, 25))
        }
    }
}
