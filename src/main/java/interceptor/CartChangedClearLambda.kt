/*
 * Stores the captured cart id, widened to Long, in the interceptor's cart data store.
 */
package interceptor

import com.elmerio.domain.responseHandler.CartChangedErrorInterceptor

class CartChangedClearLambda(
    private val interceptor: CartChangedErrorInterceptor,
    private val cartId: Int,
) {
    suspend operator fun invoke() {
        interceptor.cartDataStore.setCartId(cartId.toLong())
    }
}
