package app.callbacks2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment

/**
 * Activity-result callbacks chosen by [kind]; [target] is the screen that registered it.
 * 0: the file chosen for the registration page goes back to its web view.
 */
class SwitchedInvoker(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> (target as RegistrationWebViewFragment).binding?.webView?.onActivityResult(result)
            else -> Unit
        }
    }
}
