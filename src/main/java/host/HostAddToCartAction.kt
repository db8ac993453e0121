package host

import common.ActivityAction
import kotlinx.parcelize.Parcelize

/** Marketplace mode: asks the host store to add the product to its cart; isQuickBuy goes on to checkout. */
@Parcelize
data class HostAddToCartAction(val productId: Long, val isQuickBuy: Boolean) : ActivityAction()
