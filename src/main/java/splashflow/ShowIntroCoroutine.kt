package splashflow

import android.view.View
import app.databinding.SplashContentBinding
import com.elmerio.features.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start destination is the intro: the splash's intro content is shown while the intro screen
 * is opened.
 */
class ShowIntroCoroutine(
    private val fragment: SplashFragment,
    private val intro: SplashContentBinding,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        intro.root.visibility = View.VISIBLE
    }
}
