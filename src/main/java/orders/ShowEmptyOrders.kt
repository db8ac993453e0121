package orders

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Sent by OrdersViewModel when the selected tab's list is empty: OrdersFragment shows its empty
 * state for that tab.
 */
@Parcelize
object ShowEmptyOrders : UiAction()
