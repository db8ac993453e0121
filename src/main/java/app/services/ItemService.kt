package app.services

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The customer's orders.
 */
interface ItemService {
    /**
     * One order, a ResponseModel of OrderDetails.
     */
    @GET("orders/{id}")
    suspend fun fetchOrder(@Path("id") id: Long): JsonObject

    /**
     * The customer's orders, newest first, a ResponseListModel of Order.
     */
    @GET("orders")
    suspend fun getOrders(): JsonObject
}
