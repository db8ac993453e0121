package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the orders service for the customer's orders once the payment page
 * reports the order placed.
 */
class PaymentCheckoutRequest(
    private val repository: OrdersRepository,
    private val completion: Any?,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.ordersService.getOrders()
}
