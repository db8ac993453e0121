package app.startup

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The share button of the open article was tapped. */
@Parcelize
object ShareClickedAction : UiAction()
