package mainscreen

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Asks MainActivity to configure Adjust with the app token and event tokens of the store's settings.
 */
@Parcelize
object InitAdjust : UiAction()
