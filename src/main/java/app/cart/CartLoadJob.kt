/*
 * Runs the cart screen's cart reload as a suspend step, making the same refreshCartAction call as
 * CartItemsJob.
 */
package app.cart

import cartevents.CartOrderType
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartLatestType

/** Loads the cart (CartFragmentAction case 0). */
class CartLoadJob(private val model: CartViewModel) {
    suspend fun run() {
        model.refreshCartAction()
    }
}
