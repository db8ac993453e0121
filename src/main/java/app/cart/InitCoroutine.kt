package app.cart

import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The restaurant host view model's start: the id of the stored cart is followed into its cart
 * state for as long as the view model lives.
 */
class InitCoroutine(
    private val viewModel: MainRestaurantViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cartDataStore.cartId().collect { cartId ->
            viewModel.mutableCartState.value = cartId
        }
    }
}
