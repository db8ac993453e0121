package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Asks the store host to add this product to the cart; isQuickBuy goes straight on to checkout. */
@Parcelize
data class MyShoppingCartAction(val productId: Long, val isQuickBuy: Boolean) : UiAction()
