package events

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Asks the invoice screen to print the order's invoice. */
@Parcelize
object PrintOrderEvent : UiAction()
