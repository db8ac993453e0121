/*
 * Forwards a product id and its availability notification to the parent screen as an
 * AvailabilityNotifyRequest, passing false as the second argument.
 */
package app.cart

import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.Product

class CartNotifyMeLambda(private val cartFragment: CartFragment) :
    (Long, Product.AvailabilityNotify) -> Unit {
    override fun invoke(id: Long, availabilityNotify: Product.AvailabilityNotify) {
        cartFragment.sendActionToParent(AvailabilityNotifyRequest(id, availabilityNotify), false)
    }
}
