package mainscreen

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Asks MainActivity to start WebEngage with the licence code of the store's settings.
 */
@Parcelize
object InitWebEngage : UiAction()
