package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads a page of a category's products and emits it as a ProductsCategory.
 */
class CategoryProductsFlow(
    private val source: CategoryProductsSource,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitFetched(ProductsCategoryType().type, source)
}
