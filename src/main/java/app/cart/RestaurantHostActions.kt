package app.cart

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/* The actions of the restaurant host (HostRestaurantFragment). */

/** The host has started: the first cart load runs. */
@Parcelize
object InitAction : UiAction()

/** Opens the cart. */
@Parcelize
object OpenCartAction : UiAction()

/** Loads the cart again: the action that the store host handles too. */
typealias ReloadCartAction = app.ralbeZa.lambdas.ReloadCartAction
