package app.verification

import auth.ActivationAction
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.models.AuthModel

/**
 * The answer to a send-code request for [authModel] (kind 0, the update-info screen's send): a code
 * has been sent, so the screen hears ActivationAction with [authModel] and opens the activation screen.
 */
class VerificationCallback(
    private val viewModel: VerificationViewModel,
    private val authModel: AuthModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        viewModel.submitDelegate(ActivationAction(authModel))
    }
}
