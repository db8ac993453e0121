/*
 * For a logged-in user, attaches the selected tab's adapter to the list and then either asks the
 * view model to show the empty state or hides it; for a logged-out user nothing changes.
 */
package orders

import android.view.View
import app.databinding.OrdersBinding as FragmentOrdersBinding
import com.google.android.material.tabs.TabLayout
import com.elmerio.features.store.orders.OrdersFragment
import kotlinx.coroutines.flow.first

internal suspend fun OrdersFragment.updateOrdersList(tab: TabLayout.Tab?, binding: FragmentOrdersBinding) {
    if (userDataStore.getLoginStream().first()) {
        // A null tab is handled as the second tab.
        if (tab != null && tab.position == 0) {
            binding.ordersList.adapter = ordersAdapter
            if (ordersAdapter.itemCount == 0) {
                viewModel.showEmptyOrders()
            } else {
                binding.ordersEmptyState.visibility = View.GONE
            }

        } else {
            binding.ordersList.adapter = secondTabAdapter
            if (secondTabAdapter.itemCount == 0) {
                viewModel.showEmptyPendingOrders()
            } else {
                binding.ordersEmptyState.visibility = View.GONE
            }

        }
    }
}
