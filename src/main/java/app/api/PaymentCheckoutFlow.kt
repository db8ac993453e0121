package app.api

import com.elmerio.models.Order
import com.elmerio.models.ResponseListModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads the customer's orders after payment and emits them, a ResponseListModel of
 * Order (the first is the order just placed).
 */
class PaymentCheckoutFlow(
    private val source: PaymentCheckoutRequest,
    private val completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitFetched(object : TypeToken<ResponseListModel<Order>>() {}.type, source)
}
