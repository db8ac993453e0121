package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Sent to the store host by a product list cell with the product id and a flag (the home page's
 * and the brand page's two-argument product callbacks, kind 2 and kind 0).
 */
@Parcelize
data class OpenItemAction(val productId: Long, val feature: Boolean) : UiAction()
