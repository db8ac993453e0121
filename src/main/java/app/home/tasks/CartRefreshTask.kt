/*
 * Waits six seconds, then requests the current latest cart through launchSafely.
 */
package app.home.tasks

import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.CartLatestType
import kotlinx.coroutines.delay

class CartRefreshTask(private val viewModel: HomePageViewModel) {
    suspend fun execute() {
        delay(6000L)
        viewModel.launchSafely(
            viewModel.cartRepository.getLatestCart(CartLatestType.CURRENT_CART),
            HomeResponseHandler(viewModel, 2),
            HomePageErrorLambda(viewModel)
        )
    }
}
