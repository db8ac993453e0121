package actions

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Tells the host whether a screen's message view is showing; false when the screen goes away. */
@Parcelize
data class MessageResponseEvent(val isShowing: Boolean) : UiAction()
