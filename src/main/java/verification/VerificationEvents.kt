package verification

import app.action.UiAction
import com.elmerio.models.LoginModel
import kotlinx.parcelize.Parcelize

/** The server's answer to a code check or a registration. */
@Parcelize
data class LoginResultEvent(val result: LoginModel) : UiAction()

/** A message of the server (e.g. a failed code) to show under the code. */
@Parcelize
data class MessageEvent(val text: String?) : UiAction()

/** A new code has been sent: the countdown starts again. */
@Parcelize
data class MessageResponseEvent(val message: String?) : UiAction()
