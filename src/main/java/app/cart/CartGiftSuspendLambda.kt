package app.cart

import cartevents.CartOrderType as SquareViewType
import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Sends the cart as a gift when the user is logged in, otherwise asks the user to log in first. */
class CartGiftSuspendLambda(private val cartFragment: CartFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(cartFragment) {
            // Uses only the first value userDataStore emits. The call suspends until a value
            // arrives and throws if the flow completes empty.
            if (userDataStore.flow().first()) {
                val model = viewModel
                model.launch(block = SendAsGiftJob(model, null))
            } else {
                // checkoutType is set before the login sheet is shown.
                SquareViewType.SEND_AS_GIFT.also { checkoutType = it }
                showHostLoginSheet()
            }
        }
    }
}
