package splashflow

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * The splash could not reach the store: SplashFragment hides its header and wires the header's
 * clear-cache and base-url buttons.
 */
@Parcelize
object SplashNoInternetSheetAction : UiAction()
