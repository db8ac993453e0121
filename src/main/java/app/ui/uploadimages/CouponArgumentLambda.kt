/*
 * Index 0 gives the coupon string from the sheet's arguments, or an empty string when absent; any
 * other index gives the fragment.
 */
package app.ui.uploadimages

import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment

// Coupon sheet: coupon argument.
class CouponArgumentLambda(
    private val index: Int,
    private val fragment: AddCouponSheetFragment,
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> fragment.arguments?.getString("coupon") ?: ""
        else -> fragment
    }
}
