package wallet

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a flow that runs [fetch], passes the answer to [store], then emits it.
 */
class FetchAndStore(
    private val fetch: suspend () -> Any?,
    private val store: suspend (Any?) -> Any?,
    private val unused: Any?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val response = fetch()
        store(response)
        collector.emit(response)
    }
}
