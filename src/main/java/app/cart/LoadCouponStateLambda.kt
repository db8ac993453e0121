/*
 * Publishes the stored coupon state as an Update action when it has an id, otherwise as Empty
 * carrying its added flag.
 */
package app.cart

import com.elmerio.features.store.cart.CartViewModel

fun CartViewModel.loadCouponState() {
    launchSafely(
        flow = cartRepository.getCouponState()
    ) { couponState ->
        mutableCouponActionsFlow.value = if(couponState.id != null) {
            CartCouponAction.Update(couponState)
        } else{
            CartCouponAction.Empty(isCouponAdded = couponState.isAdded)
        }
    }
}
