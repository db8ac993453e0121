package splashflow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.elmerio.features.splash.SplashFragment

/**
 * When the splash animation ends, the user is ready and navigation is rechecked.
 */
class SplashAnimatorListener(private val fragment: SplashFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val model = fragment.createViewModel()
        model.isUserReady = true
        model.checkNavigation()
    }
}
