package mainscreen

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Handled by MainActivity after a login: runs LoginSuccessLambda, which posts the login results.
 */
@Parcelize
object HandleLoginSuccess : UiAction()
