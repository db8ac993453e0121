package cart

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The cart's request ended without a result to show: stop the loading spinner. */
@Parcelize
object RefreshStoppedAction : UiAction()
