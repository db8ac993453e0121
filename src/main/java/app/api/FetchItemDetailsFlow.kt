package app.api

import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreScope
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads the item's availability in the store's branches and emits it, a
 * ResponseListModel of StoreScope (the product page's availability load reads its data list).
 */
class FetchItemDetailsFlow(
    private val source: FetchItemDetails,
    private val completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitFetched(object : TypeToken<ResponseListModel<StoreScope>>() {}.type) { source() as JsonObject }
}
