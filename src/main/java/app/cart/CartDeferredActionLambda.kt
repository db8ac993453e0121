/*
 * Runs one of three deferred actions picked by priority: lowering a cart item's quantity, storing
 * the id as the last tracked notification time, or returning a log message that includes the id.
 */
package app.cart

import app.core.AppHost
import app.databinding.CartBinding as CartFragmentBinding
import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.launch

class CartDeferredActionLambda(
    private val value: Any,
    private val id: Long,
    private val priority: Int
) : () -> Any? {

    override fun invoke(): Any? = when (priority) {
        0 -> (value as CartFragment).let {
            with(it.binding as CartFragmentBinding?) {
                // Skipped while a swipe refresh runs or when the binding is null, because null is
                // not equal to false.
                if (this?.swipeRefresh?.isRefreshing == false) {
                    val model = it.viewModel
                    model.launch(block = DecreaseProductQuantityJob(model, id, null))
                }
            }
            Unit
        }
        1 -> (value as AppHost).let {
            // Throws NullPointerException when notificationStore is null.
            it.app.notificationStore!!.setLastTrackedTime(id)
            Unit
        }
        else -> "Core_ApplicationLifecycleHandler trackNotificationPermissionIfRequired() : Last Tracked time: $id"
    }
}
