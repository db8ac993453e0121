package app.cart

import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartModel

/**
 * A cart answer handed to the cart screen; [kind] names the request it answers. 12 (a changed
 * cart line, CartRefreshJob) redraws the cart as an update.
 */
class CartResultCallback(private val viewModel: CartViewModel, private val kind: Int) : (CartModel) -> Unit {
    override fun invoke(cart: CartModel) {
        when (kind) {
            12 -> viewModel.submitDelegate(GetCartItemsSuccess(cart, true))
        }
    }
}
