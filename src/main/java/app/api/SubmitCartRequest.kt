package app.api

import kotlinx.coroutines.flow.first

/**
 * Suspending lambda that calls the cart service with [payload], or with the
 * current value of the cart data store when there is no payload, and [flag].
 */
class SubmitCartRequest (
    val owner: CartRepository,
    private val payload: Any?,
    private val flag: Boolean,
) {
    suspend operator fun invoke(): Any? {
        val cartService = owner.cartService
        // A non-null payload always wins; the data store is read only when payload is null.
        val body = payload ?: owner.cartDataStore.cartId().first()
        return cartService.sendCartRequest(body, flag)
    }
}
