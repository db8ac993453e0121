package store

import common.ActivityAction
import kotlinx.parcelize.Parcelize

/** Asks the activity to add a product without options to the cart; isQuickBuy goes on to checkout. */
@Parcelize
data class AddToCartRequest(val productId: Long, val isQuickBuy: Boolean) : ActivityAction()
