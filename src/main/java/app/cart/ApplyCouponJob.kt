package app.cart

import com.elmerio.features.store.cart.CartViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the coupon [code] (CartMultiActionLambda mode 0). [continuation] is the slot that the
 * callers fill with null; it is not used.
 */
class ApplyCouponJob(
    private val model: CartViewModel,
    private val code: String,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.applyCoupon(code)
    }
}
