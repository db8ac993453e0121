package results

import androidx.activity.result.ActivityResultCallback
import com.elmerio.features.splash.SplashFragment

/**
 * The result of the splash's camera permission request (kind 2). Nothing follows from it on the
 * splash itself: a screen that needs the camera asks again.
 */
class PermissionResultCallback(
    private val fragment: SplashFragment,
    private val kind: Int,
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {}
}
