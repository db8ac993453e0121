package app.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The store repository's flows (categories 6, schema 7, status 8): [kind] names which load the
 * flow is; each collection runs [upstream] and hands on what it emits unchanged.
 */
class CartFlow(
    private val upstream: Flow<Any?>,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(collector)
    }
}
