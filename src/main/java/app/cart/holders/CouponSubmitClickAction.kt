/*
 * Click handler for the coupon field: a trimmed, non-empty entry such as "  AB1 " goes to the
 * owner's submit callback as "AB1" and the keyboard is hidden, while a blank or whitespace-only
 * entry triggers the empty-submit callback instead.
 */
package app.cart.holders

import android.view.View
import app.databinding.SectionCouponBinding as SendCommentSource
import ui.hideKeyboard

class CouponSubmitClickAction(
    private val binding: SendCommentSource,
    private val owner: CouponViewHolder,
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(binding) {
            if (etCouponEntry.text.toString().trim().isNotEmpty()) {
                owner.onSubmitCoupon?.invoke(etCouponEntry.text.toString().trim())
                etCouponEntry.hideKeyboard()
            } else {
                owner.onEmptySubmit?.invoke()
            }
        }
    }
}
