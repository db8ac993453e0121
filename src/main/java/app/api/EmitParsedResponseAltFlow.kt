package app.api

import kotlinx.coroutines.flow.FlowCollector

/** The flow body that runs EmitParsedResponseAlt on [source] (flow(EmitParsedResponseAlt(source, null))). */
class EmitParsedResponseAlt(
    private val source: RemoteSource,
    private val continuation: Any?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) = EmitParsedResponseAlt(source, collector)
}
