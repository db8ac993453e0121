package app.cart

import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The restaurant host's store load, in the view model's scope: the store's settings are loaded
 * (the repository saves them as they arrive) for the menu screens that read them.
 */
class LoadStoreCoroutine(
    private val viewModel: MainRestaurantViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storeRepository.getStore().collect {}
    }
}
