package app.navigation

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Asks the restaurant host to let the signed-in user choose how the order is received. */
@Parcelize
object ReceivingMethodAction : UiAction()
