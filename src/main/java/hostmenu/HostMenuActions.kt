package hostmenu

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/*
 * The actions of the restaurant menu host (HostMenuFragment). The payment page is the one that
 * the store host opens too, so both hold the same action.
 */

typealias OpenPaymentAction = app.ralbeZa.lambdas.OpenPaymentAction

/** Refreshes the stored cart (a child screen changed it). */
@Parcelize
object RefreshCartAction : UiAction()

/** Shows the cart; the menu host passes it up to its parent. */
@Parcelize
object ShowCartAction : UiAction()

/** Loads the menu again and reloads the cart. */
@Parcelize
object RefreshMenuAction : UiAction()

/** Takes the cart item [itemId] out of the cart. */
@Parcelize
data class RemoveFromCartAction(val itemId: Long) : UiAction()
