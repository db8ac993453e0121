/*
 * Waits two seconds, then marks the user ready and has the view model re-check navigation.
 */
package app.splash.startup

import com.elmerio.features.splash.SplashViewModel
import kotlinx.coroutines.delay

class SplashDelayCoroutine(private val viewModel: SplashViewModel) {
    suspend fun run() {
        delay(2000L)
        viewModel.isUserReady = true
        viewModel.checkNavigation()
    }
}
