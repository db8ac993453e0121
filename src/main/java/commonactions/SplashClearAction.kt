package commonactions

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Sent by the splash once it has picked the start destination, before it navigates there.
 */
@Parcelize
object SplashClearAction : UiAction()
