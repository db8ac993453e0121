package mainscreen

import com.elmerio.features.mainActivity.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run when the server answers 403 "FORBIDDEN" for the cart: the stored cart is cleared, so the next
 * cart request has the server generate a new one.
 */
class GenerateNewCartLambda(
    private val model: MainViewModel,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.cartDataStore.clearCart()
    }
}
