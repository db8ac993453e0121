package app.cart

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The failure handler of the restaurant host's latest-cart load: it asks again after 6 seconds,
 * with no limit on attempts.
 */
class CartCoroutine(
    private val viewModel: MainRestaurantViewModel,
    continuation: Continuation<*>?,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        delay(6000)
        viewModel.loadLatestCart()
    }
}
