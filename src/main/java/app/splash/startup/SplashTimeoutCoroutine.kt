/*
 * Calls the cart data store's timed wait with the delay given at construction.
 */
package app.splash.startup

import com.elmerio.features.splash.SplashViewModel

class SplashTimeoutCoroutine(private val viewModel: SplashViewModel, private val delayMs: Long) {
    suspend fun run() {
        viewModel.cartDataStore.awaitWithTimeout(delayMs)
    }
}
