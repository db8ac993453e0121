package app.ralbeZa.lambdas

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.CoroutineScope

/**
 * A cart id has arrived for [cart]: it is stored as the generated cart (as CurrentCartLoader
 * stores one), the loading ends, and the store is refreshed when the cart asks for it.
 */
class GenerateCartBlock(
    private val cart: GenerateCart,
    private val viewModel: RalbeZaViewModel,
    private val cartId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cart.cartId = cartId
        viewModel.cartDataStore.saveCart(cart)
        viewModel.submitDelegate(LoadingState)
        if (cart.isRefresh == true) viewModel.refresh()
    }
}
