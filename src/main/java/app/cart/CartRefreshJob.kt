/*
 * Sends an item update for one cart page to the repository and hands it to the view model's
 * launchSafely, together with a case-12 result callback and the cart error handler. Kotlin
 * evaluates updateCartItem as an argument, so that call runs before launchSafely is entered.
 */
package app.cart

import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.SelectedOption
import java.util.ArrayList

class CartRefreshJob(
    private val cartViewModel: CartViewModel,
    private val cartId: Long,
    private val pageNumber: Int,
    private val reservationKey: String,
    private val itemList: ArrayList<SelectedOption>
) {
    suspend fun run() {
        cartViewModel.launchSafely(
            cartViewModel.cartRepository.updateCartItem(cartId, pageNumber, reservationKey, itemList),
            CartResultCallback(cartViewModel, 12),
            CartErrorHandler(cartViewModel)::handle
        )
    }
}
