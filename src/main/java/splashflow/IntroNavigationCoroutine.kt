/*
 * Runs as a suspend block that moves the splash fragment on to the intro destination through its
 * navigateToDestination call, and does nothing more.
 */
package splashflow

import com.elmerio.R
import com.elmerio.features.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens the intro screen (start destination Intro).
 */
class IntroNavigationCoroutine(
    private val fragment: SplashFragment,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.navigateToDestination(R.id.introFragment)
    }
}
