package app.api

import androidx.paging.PagingSource
import app.action.FlowRequests
import app.action.ListPagingSource
import app.services.ItemService
import com.elmerio.models.Order
import com.elmerio.models.ResponseListModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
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

    /**
     * A paging source of the customer's orders for the orders screen's [tab]: 0 every order, 1
     * those still pending payment (isPendingPayment). The orders service answers all the orders
     * at once, so there is one page.
     */
    fun createOrdersPagingSource(tab: Int): PagingSource<Int, Order> =
        ListPagingSource<Order>(object : TypeToken<ResponseListModel<Order>>() {}.type) { _, _ ->
            val response = ordersService.getOrders()
            val data = response.get("data")
            if (tab == 1 && data != null && data.isJsonArray) {
                val pending = JsonArray()
                data.asJsonArray.forEach { order ->
                    val flag = order.asJsonObject.get("isPendingPayment")
                    if (flag != null && !flag.isJsonNull && flag.asBoolean) pending.add(order)
                }
                response.add("data", pending)
            }
            response
        }
}
