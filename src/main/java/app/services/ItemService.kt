package app.services

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.POST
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

    /**
     * Cancels the order [id]; answers data.message, the text shown to the customer.
     */
    @POST("orders/{id}/cancel")
    suspend fun cancelOrder(@Path("id") id: Long): JsonObject

    /**
     * Puts the products of the order [id] in a new cart; answers data.message and data.cart_id.
     */
    @POST("orders/{id}/reorder")
    suspend fun reorder(@Path("id") id: Long): JsonObject
}
