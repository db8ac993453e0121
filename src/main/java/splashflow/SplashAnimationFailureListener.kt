package splashflow

import com.airbnb.lottie.LottieListener
import com.elmerio.features.splash.SplashFragment

/**
 * An animation that fails to load must not hold the splash: the user is ready and navigation is
 * rechecked, as at the end of an animation.
 */
class SplashAnimationFailureListener(private val fragment: SplashFragment) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        val model = fragment.createViewModel()
        model.isUserReady = true
        model.checkNavigation()
    }
}
