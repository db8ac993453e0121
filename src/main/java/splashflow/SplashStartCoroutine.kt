package splashflow

import app.splash.startup.SplashStartupFlow
import com.elmerio.features.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by SplashFragment.setupViews: runs the splash's start (language check, then the loads).
 */
class SplashStartCoroutine(
    private val fragment: SplashFragment,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SplashStartupFlow(fragment).run()
    }
}
