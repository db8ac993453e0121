package app.verification

import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.BaseModel
import verification.MessageResponseEvent

/**
 * The answer to a send-code request for [authModel] (kind 0, the update-info screen's send): a code
 * has been sent, so the screen hears MessageResponseEvent with the server's message, if any.
 */
class VerificationCallback(
    private val viewModel: VerificationViewModel,
    private val authModel: AuthModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        viewModel.submitDelegate(MessageResponseEvent((response as? BaseModel)?.message))
    }
}
