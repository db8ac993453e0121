package mainscreen

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Asks MainActivity to show the delete-account sheet (sent by the profile screen).
 */
@Parcelize
object ShowDeleteAccountSheet : UiAction()
