package app.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The search results flow: each value of [upstream] goes through ProductsMappingCollector in
 * [mode] (1: the offer products get the images of their selected options) before it is emitted.
 */
class SearchResultsPager(
    private val upstream: Flow<Any?>,
    private val repository: OfferRepository,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(ProductsMappingCollector(collector, repository, mode))
}
