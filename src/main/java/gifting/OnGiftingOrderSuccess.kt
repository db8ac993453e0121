/*
 * UI action carrying the url given for a successful gifting order.
 */
package gifting

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnGiftingOrderSuccess(val url: String): BaseAction()
