package navigation

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Asks the screen above to go to url (a page of the store, such as the cart after a gift order);
 * type 1 is the kind the gifting sheet sends.
 */
@Parcelize
data class NavDirection(val url: String?, val type: Int) : UiAction()
