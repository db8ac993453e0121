/*
 * Polls the stored cart once per second until it is non-null and assigned, then runs the callback
 * once. Without assignment the loop stops only when its coroutine is cancelled.
 */
package app.cart

import app.config.CartRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class WaitForCartAssign(
    private val cartDataStore: CartRepository,
    private val onAssigned: () -> Any?
) {
    suspend fun run() {
        while (true) {
            val cart = cartDataStore.cartFlow.first()
            if (cart != null && (cart.assign == true)) break
            delay(1000L)
        }
        onAssigned()
    }
}
