package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * The like button of a product cell: the product id and its favourite state, sent to the store
 * host (the search screen's product callback, the home page's and the brand page's two-argument
 * product callbacks, kind 2 and kind 0).
 */
@Parcelize
data class OpenItemAction(val productId: Long, val feature: Boolean) : UiAction()
