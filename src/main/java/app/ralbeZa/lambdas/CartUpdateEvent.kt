package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Asks the store host to switch to the cart tab; with reload true it also reloads the cart a moment
 * later.
 */
@Parcelize
data class CartUpdateEvent(val reload: Boolean) : UiAction()
