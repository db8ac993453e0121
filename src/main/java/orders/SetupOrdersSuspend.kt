/*
 * Connects both tabs' order clicks and load-state listeners; each call registers two more
 * listeners, since fresh instances are added.
 */
package orders

import com.elmerio.features.store.orders.OrdersFragment

suspend fun OrdersFragment.setupOrders() {
    this.ordersAdapter.onOrderClick = OrdersCallbacks(this, 0)

    this.secondTabAdapter.onOrderClick = OrdersCallbacks(this, 1)

    this.ordersAdapter.addLoadStateListener(OrdersCallbacks(this, 3))
    this.secondTabAdapter.addLoadStateListener(OrdersCallbacks(this, 5))
}
