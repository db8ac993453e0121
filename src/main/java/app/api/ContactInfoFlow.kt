package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that sends the contact details and emits the response, a ResponseModel.
 */
class ContactInfoFlow(
    private val source: ContactInfoSource,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitFetched(ResponseModelTypeToken().type, source)
}
