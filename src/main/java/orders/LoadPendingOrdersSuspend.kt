/*
 * Hands a GetPendingOrdersSuccess action's orders to secondTabAdapter, the second tab's list;
 * other action types fail the cast.
 */
package orders

import app.action.UiAction
import com.elmerio.features.store.orders.OrdersFragment

internal suspend fun OrdersFragment.loadPendingOrders(action: UiAction) {
    secondTabAdapter.submitData((action as GetPendingOrdersSuccess).pendingOrders)
}
