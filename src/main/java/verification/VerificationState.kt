package verification

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The outcome of the code check that the verification screen hands to its parent. */
sealed class VerificationState : UiAction() {

    /** The code was accepted: the parent goes on as verified. */
    @Parcelize
    data object SUCCESS : VerificationState()
}
