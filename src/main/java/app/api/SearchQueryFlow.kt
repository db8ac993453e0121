package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads a page of the products matching a query and emits it as a
 * ProductsCategory, as a category's page is read.
 */
class SearchQueryFlow(
    private val source: SearchQuerySource,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitFetched(ProductsCategoryType().type, source)
}
