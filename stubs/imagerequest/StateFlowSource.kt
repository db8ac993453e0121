// Stand-in for the image painter's state flow, skipping the empty state; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package imagerequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0 passes on the non-null states of the upstream flow. */
class StateFlowSource(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { if (it != null) collector.emit(it) }
    }
}
