package app.cart

import cartevents.CartOrderType
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartLatestType

/** Submits the cart straight away (CartFragmentAction case 9, the direct checkout type). */
class DirectCheckoutJob(private val model: CartViewModel) {
    suspend fun run() {
        model.checkout(CartOrderType.CHECKOUT)
    }
}
