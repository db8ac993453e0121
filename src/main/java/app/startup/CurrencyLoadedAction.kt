package app.startup

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * The currency and its rate have been set (sent by the splash).
 */
@Parcelize
object CurrencyLoadedAction : UiAction()
