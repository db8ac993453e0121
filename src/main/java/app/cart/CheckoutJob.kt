package app.cart

import cartevents.CartOrderType
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartLatestType

/** Submits the assigned cart (CartFragmentAction case 8, once the cart is assigned). */
class CheckoutJob(private val model: CartViewModel) {
    suspend fun run() {
        model.checkout(CartOrderType.CHECKOUT)
    }
}
