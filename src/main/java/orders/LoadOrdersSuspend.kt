/*
 * Hands a GetOrdersSuccess action's orders to ordersAdapter; any other action type fails the cast.
 */
package orders

import app.action.UiAction
import com.elmerio.features.store.orders.OrdersFragment

internal suspend fun OrdersFragment.loadOrders(action: UiAction) {
    ordersAdapter.submitData((action as GetOrdersSuccess).orders)
}
