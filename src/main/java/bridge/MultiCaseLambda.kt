package bridge

import androidx.navigation.fragment.findNavController
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment

/**
 * The JavaScript bridge handlers of the web screens, chosen by [kind]; [target] is the screen.
 * 8: the registration page has posted its message (the account is made), so the registration
 * screen is left, as the social login does on its bridge call.
 */
class MultiCaseLambda(private val target: Any, private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        when (kind) {
            8 -> (target as RegistrationWebViewFragment).findNavController().popBackStack()
            else -> Unit
        }
    }
}
