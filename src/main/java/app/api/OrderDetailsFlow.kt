package app.api

import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that runs the order request and emits its body as a ResponseModel of OrderDetails.
 */
class OrderDetailsFlow(
    private val request: OrderDetailsRequest,
    private val completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val json = request()
        collector.emit(Gson().fromJson<Any>(json, OrderDetailsTypeToken().type))
    }
}
