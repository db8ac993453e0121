package mainscreen

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Asks MainActivity to open the cart screen.
 */
@Parcelize
object OpenCart : UiAction()
