package app.cart

import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The restaurant host's first cart load: a signed-in customer gets their latest cart, anyone else
 * a new one.
 */
class LoadCartCoroutine(
    private val viewModel: MainRestaurantViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.userDataStore.isLoginFlow().first()) viewModel.loadLatestCart() else viewModel.loadCart()
    }
}
