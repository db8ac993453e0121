package app.startup

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * The store's configuration is ready (sent by the splash).
 */
@Parcelize
object StoreConfigLoadedAction : UiAction()
