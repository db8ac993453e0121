package actions

import io.sentry.internal.debugmeta.c_2

/** A "coupon" action: copies [couponCode] for the user. [base] holds the action name and its JSON. */
class CouponAction(base: c_2, val couponCode: String) : c_2(base.e, base.f) {
    override fun toString(): String = "CouponAction(name=$e, couponCode=$couponCode)"
}
