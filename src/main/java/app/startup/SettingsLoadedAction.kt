package app.startup

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * The store's settings have been loaded (sent by the splash).
 */
@Parcelize
object SettingsLoadedAction : UiAction()
