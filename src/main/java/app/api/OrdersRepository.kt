package app.api

import app.action.FlowRequests
import app.services.ItemService
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Request helpers come from FlowRequests; ordersService supplies the item endpoints.
 */
class OrdersRepository(
    val ordersService: ItemService
) : FlowRequests() {

    /** The order [orderId]: emits a ResponseModel of OrderDetails. */
    fun getOrderDetails(orderId: Long): Flow<Any?> = flow(OrderDetailsFlow(OrderDetailsRequest(this, orderId, null), null))

    /** Cancels the order [orderId]; emits the answer (data.message). */
    fun cancelOrder(orderId: Long): Flow<JsonObject> = flow { emit(ordersService.cancelOrder(orderId)) }

    /** Orders the products of [orderId] again in a new cart; emits the answer (data.message, data.cart_id). */
    fun reorder(orderId: Long): Flow<JsonObject> = flow { emit(ordersService.reorder(orderId)) }
}
