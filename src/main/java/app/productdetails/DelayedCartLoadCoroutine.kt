/*
 * Waits six seconds, then fetches the current cart through launchSafely; the kind 1 callback casts
 * its result to a number and adds that product to the cart.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.CartLatestType
import kotlinx.coroutines.delay

suspend fun delayedCartLoadCoroutine(viewModel: ProductDetailsViewModel) {
    delay(6000)
    viewModel.launchSafely(viewModel.cartRepository.getLatestCart(CartLatestType.CURRENT_CART), ProductDetailsCallback(viewModel, 1), LoadCartCoroutine(viewModel))
}
