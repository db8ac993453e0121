/*
 * Holds the coupon entry row of the cart list. On creation it sizes the row, draws a bordered
 * background and tints the input and close button with the theme color. Binds do not redo any of
 * this. The coupon click actions read its callback fields. Assigning the coupon info listener also
 * replaces the remove callback.
 */
package app.cart.holders

import com.elmerio.R
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionCouponBinding as SendCommentSource
import app.cart.CartCouponErrorLambda
import app.cart.CartFragmentAction
import app.cart.CartMultiActionLambda
import listeners.ActionListener
import listeners.DiscountListener
import listeners.ItemListener
import app.util.DimensionUnit
import app.util.LayoutSize as ViewSize
import utils.borderedBackground
import utils.colorByAttribute
import app.util.dpToPx
import app.util.itemParams
import app.util.primaryColor as themeColor
import app.util.toPx

class CouponViewHolder(
    val binding: SendCommentSource,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * CouponApplyClickAction reads this on click. Each assignment of couponInfoListener overwrites
     * it, so a direct assignment lasts only until the next such set.
     */
    var onRemoveCoupon: (() -> Any?)? = null
    var onSubmitCoupon: CartMultiActionLambda? = null
    var onEmptySubmit: CartCouponErrorLambda? = null

    // The cart list's listeners, set by CartAdapter on every bind; the coupon info listener
    // removes the applied coupon.
    var couponInfoListener: ActionListener? = null
        set(value) { field = value; onRemoveCoupon = value }
    var discountListener: DiscountListener? = null
    var giftCardListener: ItemListener? = null

    init {
        binding.root.layoutParams = itemParams(ViewSize.FILL, ViewSize.WRAP)

        // The border drawable is built once here from these two resolved colors and the 1.5dp and
        // 8dp sizes; nothing later rebuilds it.
        val bgColor = binding.root.colorByAttribute(R.color.surface_white)
        val strokeColor = binding.root.colorByAttribute(R.color.highlight_soft)
        binding.root.background = borderedBackground(
            1.5f.dpToPx(),
            strokeColor,
            8.0f.toPx(DimensionUnit.DP),
            bgColor
        )
        with(binding) {
            yReferralCodeInput.setTextColor(themeColor())
            yCloseButton.setTitleColor(themeColor())
            yCloseButton.setIconColor(themeColor())
        }
    }

}
