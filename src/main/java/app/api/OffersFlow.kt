package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads the offers and emits them, a ResponseListModel of OfferModel.
 */
class OffersFlow(
    private val source: OffersSource,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitFetched(OfferListTypeToken().type, source)
}
