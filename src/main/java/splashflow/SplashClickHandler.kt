package splashflow

import android.view.View
import com.elmerio.features.splash.SplashFragment

/**
 * Clicks of the splash header; kind 0 is the clear-cache button: the app's cache folder is emptied
 * and the activity starts again.
 */
class SplashClickHandler(private val fragment: SplashFragment, private val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        fragment.requireContext().cacheDir.deleteRecursively()
        fragment.requireActivity().recreate()
        return Unit
    }
}
