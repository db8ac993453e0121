package auth

import app.action.UiAction
import com.elmerio.models.AuthModel
import kotlinx.parcelize.Parcelize

/**
 * Asks the login screen to open the activation (code) screen for [model]: the code has been sent.
 */
@Parcelize
data class ActivationAction(val model: AuthModel) : UiAction()
