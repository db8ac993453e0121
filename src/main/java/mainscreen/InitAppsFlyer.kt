package mainscreen

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Asks MainActivity to start AppsFlyer with the app id of the store's settings, or to stop it when there is none.
 */
@Parcelize
object InitAppsFlyer : UiAction()
