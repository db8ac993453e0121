package app.splash.startup

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * The splash's decision of where to go next.
 */
@Parcelize
data class StartDestinationEvent(val destination: StartDestination) : UiAction()
