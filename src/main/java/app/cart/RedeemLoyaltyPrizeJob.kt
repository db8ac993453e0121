package app.cart

import com.elmerio.features.store.cart.CartViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Redeems the loyalty prize [prizeId] into the cart (CartLoyaltyPrizeLambda). [continuation] is
 * the slot that the callers fill with null; it is not used.
 */
class RedeemLoyaltyPrizeJob(
    private val model: CartViewModel,
    private val prizeId: Long,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.redeemLoyalty(prizeId)
    }
}
