package app.cart

import com.elmerio.features.store.cart.CartViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Takes one piece of the cart line [itemId] off (CartMultiActionLambda, CartDeferredActionLambda):
 * the line's quantity goes down by one, and a line of one piece leaves the cart. [continuation]
 * is the slot that the callers fill with null; it is not used.
 */
class DecreaseProductQuantityJob(
    private val model: CartViewModel,
    private val itemId: Long,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = model.cartRepository.getCart().first().itemList.firstOrNull { it.id == itemId } ?: return
        val quantity = item.quantity ?: 1
        if (quantity <= 1) {
            model.deleteItem(item)
        } else {
            item.quantity = quantity - 1
            model.updateQuantity(item)
        }
    }
}
