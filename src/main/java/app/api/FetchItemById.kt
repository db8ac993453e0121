package app.api

/**
 * Suspending lambda that asks the orders service for the item with [orderId].
 */
class FetchItemById (
    val owner: OrdersRepository,
    private val orderId: Long,
) {
    /**
     * Each invoke issues a new fetch; nothing is cached here.
     */
    suspend operator fun invoke(): Any? =
        owner.ordersService.fetchOrder(orderId)
}
