package app.cart

import com.elmerio.models.CartModel

/** The coupon state of the cart (CartViewModel.loadCouponState): a coupon's details, or none. */
sealed class CartCouponAction {
    /** The cart holds [coupon]. */
    data class Update(val coupon: CartModel.Coupon) : CartCouponAction()

    /** The cart holds no coupon; [isCouponAdded] is the cart's own flag. */
    data class Empty(val isCouponAdded: Boolean) : CartCouponAction()
}
