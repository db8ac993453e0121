/*
 * Acts as a one-argument function for the orders screen, with its behaviour chosen by id: 0 and 1
 * open an order's details, 3 and any unlisted id handle load states of the first or second tab's
 * adapter, and 2 and 4 call fetchData with a Boolean. setupOrders installs ids 0, 1, 3 and 5. Each
 * load-state call makes a fresh id 2 or 4 callback and passes it to handleLoadState, together with
 * the refresh and append states and the adapter's item count.
 */
package orders

import androidx.paging.CombinedLoadStates
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.models.Order
import kotlin.jvm.internal.Lambda

// Order clicks, load state listeners and their retry callbacks, picked by id
internal class OrdersCallbacks(
    private val fragment: OrdersFragment, private val id: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The argument is cast to the type the id expects, so an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                fragment.openOrderDetails(p1 as Order)
            }

            1 -> {
                fragment.openOrderDetails(p1 as Order)
            }

            2 -> {
                fragment.fetchData(p1 as Boolean)
            }

            3 -> {
                val loadState = p1 as CombinedLoadStates
                fragment.handleLoadState(
                    loadState.refresh, loadState.append, fragment.ordersAdapter.itemCount,
                    OrdersCallbacks(
                        fragment, 2
                    )
                )
            }

            4 -> {
                // The second tab's list speaks for the empty state only while it is the list shown.
                if (fragment.binding?.ordersList?.adapter === fragment.secondTabAdapter) fragment.fetchData(p1 as Boolean)
            }

            else -> {
                val loadState = p1 as CombinedLoadStates
                fragment.handleLoadState(
                    loadState.refresh, loadState.append, fragment.secondTabAdapter.itemCount,
                    OrdersCallbacks(
                        fragment, 4
                    )
                )
            }
        }
    }
}
