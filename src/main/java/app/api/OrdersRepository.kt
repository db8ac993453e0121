package app.api

import app.action.FlowRequests
import app.services.ItemService

/**
 * Request helpers come from FlowRequests; ordersService supplies the item endpoints.
 */
class OrdersRepository(
    val ordersService: ItemService
) : FlowRequests()
