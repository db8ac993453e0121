/*
 * Click handler that runs the owner's remove-coupon callback, if one is set.
 */
package app.cart.holders

import android.view.View

class CouponApplyClickAction(private val owner: CouponViewHolder) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.onRemoveCoupon?.invoke()
    }
}
