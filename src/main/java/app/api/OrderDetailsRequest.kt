package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the orders service for the order [orderId].
 */
class OrderDetailsRequest(
    private val repository: OrdersRepository,
    private val orderId: Long,
    private val completion: Any?,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.ordersService.fetchOrder(orderId)
}
