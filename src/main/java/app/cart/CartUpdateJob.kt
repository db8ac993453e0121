package app.cart

import cartevents.CartOrderType
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartLatestType

/** Takes the cart in use again and loads it (CartFragmentAction case 4). */
class CartUpdateJob(private val model: CartViewModel) {
    suspend fun run() {
        model.loadCartByType(CartLatestType.CURRENT_CART)
    }
}
