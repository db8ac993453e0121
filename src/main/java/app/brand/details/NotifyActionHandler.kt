package app.brand.details

import app.ralbeZa.lambdas.OpenBookingAction as OpenBooking
import app.ralbeZa.lambdas.OpenProductAction as OpenProduct
import app.ralbeZa.lambdas.OpenItemAction as ToggleAvailabilityNotify
import com.elmerio.features.store.brandDetails.BrandDetailsFragment

/**
 * Kind 0 takes a product id and a flag; any other kind takes a product id and its type,
 * opening a booking for "booking" and the product otherwise.
 */
class NotifyActionHandler(
    private val fragment: BrandDetailsFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val id = (p1 as Number).toLong()
                // p2 must be a non-null Boolean, otherwise the cast throws.
                val flag = p2 as Boolean
                fragment.sendActionToParent(ToggleAvailabilityNotify(id, flag), false)
            }
            else -> {
                // Any Number id is accepted and converted to Long; a non-Number p1 throws.
                val id = (p1 as Number).toLong()
                // A null type, or anything other than exactly "booking", opens the product.
                if ((p2 as String?) == "booking") {
                    fragment.sendActionToParent(OpenBooking(id), false)
                } else {
                    fragment.sendActionToParent(OpenProduct(id, false), false)
                }
            }
        }
    }
}
