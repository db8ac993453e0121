package ordertasks

import app.databinding.OrdersBinding
import com.elmerio.features.store.orders.OrdersFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The orders screen's pull to refresh: reloads the orders of both tabs, as the screen's own
 * refresh listener does.
 */
class RefreshOrdersTask(
    private val fragment: OrdersFragment,
    private val binding: OrdersBinding,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadOrders(true)
    }
}
