package app.cart

import com.elmerio.features.store.cart.CartViewModel

/**
 * Loads the cart's items (CartFragmentInitJob, when loyalty points may be asked for). The cart
 * is always read from the server, so [forceRefresh] changes nothing here.
 */
class CartItemsJob(private val model: CartViewModel, private val forceRefresh: Boolean) {
    suspend fun run() {
        model.refreshCartAction()
    }
}
