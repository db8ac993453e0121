package app.cart

import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.launch

class CartLoyaltyPrizeLambda(private val cartFragment: CartFragment) : () -> Unit {
    /**
     * The price quote that was requested, when the cart screen gets this as an action: the screen
     * keeps it to show its message once the cart is refreshed.
     */
    var quote: com.elmerio.models.RequestPriceQuote? = null

    override fun invoke() {
        val model = cartFragment.viewModel
        // Falls back to id 0 when the cart, loyalty program or prize is null.
        val id = cartFragment.cartModel?.loyaltyProgram?.prize?.id ?: 0L
        model.launch(block = RedeemLoyaltyPrizeJob(model, id, null))
    }
}
