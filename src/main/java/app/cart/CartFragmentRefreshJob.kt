package app.cart

import com.elmerio.features.store.cart.CartFragment

/** Loads the cart of the screen again (CartFragmentAction case 5). */
class CartFragmentRefreshJob(private val fragment: CartFragment) {
    suspend fun run() {
        fragment.viewModel.refreshCart()
    }
}
