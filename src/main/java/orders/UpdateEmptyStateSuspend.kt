/*
 * Sets the orders screen's empty view from the login state and the isEmpty flag. A logged-out user
 * sees a login prompt whatever isEmpty is. A logged-in user sees the no-orders message, with a
 * button that posts a cart update event, when isEmpty is true; otherwise the view is hidden.
 * Nothing changes while the fragment's binding is null.
 */
package orders

import android.view.View
import com.elmerio.features.store.orders.OrdersFragment
import kotlinx.coroutines.flow.first

suspend fun OrdersFragment.updateEmptyState(isEmpty: Boolean?) {
    // first() takes the login stream's current value and stops collecting, suspending until the
    // stream emits.
    if (!this.userDataStore.getLoginStream().first()) {
        this.binding?.let {
            it.ordersEmptyState.visibility = View.VISIBLE
            it.ordersEmptyState.setTextTitle(languageWords.pages.orders["non_orders"])
            it.ordersEmptyState.setTextMessage(this.languageWords.common.messages["must_login"])
            it.ordersEmptyState.setButtonText(this.languageWords.blocks.header["login"])
            it.ordersEmptyState.setButtonAction(OrdersFragmentActions(this, 0))
        }
    } else if (isEmpty == true) {
        this.binding?.let {
            it.ordersEmptyState.visibility = View.VISIBLE
            if (it.tabLayout.selectedTabPosition == 0) {
                it.ordersEmptyState.setTextTitle(this.languageWords.pages.orders["non_orders"])
                it.ordersEmptyState.setTextMessage(this.languageWords.pages.orders["placeholder"])
                it.ordersEmptyState.setButtonText(this.languageWords.pages.offer["continue_shopping"])

            } else {
                it.ordersEmptyState.setTextTitle(this.languageWords.pages.orders["non_orders"])
                it.ordersEmptyState.setTextMessage(this.languageWords.pages.orders["placeholder"])
                it.ordersEmptyState.setButtonText(this.languageWords.pages.offer["continue_shopping"])

            }
            it.ordersEmptyState.setButtonAction(OrdersFragmentActions(this, 1))
        }

    } else {
        this.binding?.let {
            it.ordersEmptyState.visibility = View.GONE
        }
    }

}
