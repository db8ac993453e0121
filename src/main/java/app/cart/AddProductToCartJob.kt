package app.cart

import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.Price
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Puts one piece of the product [productId] in the cart, then loads the cart again
 * (CartProductCopyLambda: a product of a bundle row). The cart prices the product itself, so
 * [price] is not sent. [continuation] is the slot that the callers fill with null; it is not used.
 */
class AddProductToCartJob(
    private val model: CartViewModel,
    private val productId: Long,
    private val price: Price?,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSafely(model.cartRepository.addToCart(productId, 1, "", arrayListOf<Any>()), onSuccess = {
            model.refreshCart()
        })
    }
}
