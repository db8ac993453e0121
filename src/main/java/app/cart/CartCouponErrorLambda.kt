/*
 * Reports a coupon error to the hosting activity, with the cart page's "coupon_placeholder" word
 * as the ApplicationError message; the cast to String? lets a null word through.
 */
package app.cart

import app.action.ApplicationErrorEvent
import app.offers.CartAdapter
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.cart.CartFragment

class CartCouponErrorLambda(
    private val f: CartFragment,
    private val holder: CartAdapter
) : () -> Unit {
    override fun invoke() {
        f.sendActionToActivity(
            ApplicationErrorEvent(
                ApplicationError(
                    holder.languageWords.pages.cart["coupon_placeholder"] as String?
                )
            )
        )
    }
}
