package app.cart

import com.elmerio.features.store.cart.CartViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the cart as a gift: the gifting sheet opens (CartGiftSuspendLambda, signed in).
 * [continuation] is the slot that the callers fill with null; it is not used.
 */
class SendAsGiftJob(
    private val model: CartViewModel,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getBuyAsGiftInfo()
    }
}
