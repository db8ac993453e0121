package forceupdate

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The code for the new mobile number has been sent: the code field shows. */
@Parcelize
object OtpSentAction : UiAction()

/** The number is updated: the sheet closes. */
@Parcelize
object NavigateBackAction : UiAction()
