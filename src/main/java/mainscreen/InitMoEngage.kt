package mainscreen

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Asks MainActivity to initialise MoEngage with the keys of the store's settings.
 */
@Parcelize
object InitMoEngage : UiAction()
