package app.api

import com.elmerio.models.OfferProduct
import com.elmerio.models.ResponseListModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads a page of search results and emits it, a ResponseListModel of OfferProduct.
 */
class SearchResultsFlow(
    private val source: SearchResultsSource,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitFetched(object : TypeToken<ResponseListModel<OfferProduct>>() {}.type, source)
}
