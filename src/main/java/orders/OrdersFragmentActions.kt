/*
 * Acts as a no-argument function for the orders screen, with its result chosen by id. Id 0
 * performs LoginAction and id 1 posts a CartUpdateEvent, both returning Unit. Ids 2 and 3 each
 * build a new OrderAdapter from the fragment's language words and order details. Id 4 returns the
 * fragment, and any other id returns the current currency rate state.
 */
package orders

import app.ralbeZa.lambdas.CartUpdateEvent
import app.startup.LoginAction
import com.elmerio.features.store.orders.OrdersFragment
import kotlin.jvm.internal.Lambda
import orders.adapter.OrderAdapter

// Button actions and lazy initializers of OrdersFragment, picked by id
internal class OrdersFragmentActions(
    private val fragment: OrdersFragment, private val id: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                fragment.performAction(LoginAction)
                return Unit
            }

            1 -> {
                fragment.postEvent(CartUpdateEvent(true), false)
                return Unit
            }

            2 -> {
                // Reading orderDetailsLazy.value forces that lazy to initialize if it has not yet.
                return OrderAdapter(fragment.languageWords, fragment.orderDetailsLazy.value)
            }

            3 -> {
                return OrderAdapter(fragment.languageWords, fragment.orderDetailsLazy.value)
            }

            4 -> {
                return fragment
            }

            else -> {
                return fragment.currencyDataStore.rateHolder.state.value
            }
        }
    }
}
