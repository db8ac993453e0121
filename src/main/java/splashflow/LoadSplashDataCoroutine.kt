package splashflow

import app.splash.startup.SplashTimeoutCoroutine
import com.elmerio.features.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started with the store request: waits (at most SPLASH_WAIT_MS) for the stored cart, then marks
 * the supported currencies ready and rechecks navigation.
 */
class LoadSplashDataCoroutine(
    private val viewModel: SplashViewModel,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SplashTimeoutCoroutine(viewModel, SPLASH_WAIT_MS).run()
        viewModel.isSupportedCurrenciesReady = true
        viewModel.checkNavigation()
    }

    companion object {
        const val SPLASH_WAIT_MS = 3000L
    }
}
