package app.cart

import app.action.UiAction
import com.elmerio.models.CartModel
import kotlinx.parcelize.Parcelize

/** A coupon was applied: the text that was entered and the cart with its discount. */
@Parcelize
data class OnAddCouponSuccess(val couponText: String, val cartModel: CartModel) : UiAction()
