package app.startup

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * All startup data is ready (the last of the splash's four actions).
 */
@Parcelize
object StartupDataReadyAction : UiAction()
