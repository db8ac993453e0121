/*
 * Adapts a product-id and notify-state callback into an AvailabilityNotifyRequest sent to the
 * fragment's parent.
 */
package app.brand.details

import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.models.Product

/** Sends an availability-notify request for the product through the fragment. */
class AvailabilityNotifyHandler(
    private val fragment: BrandDetailsFragment,
) : Function2<Long, Product.AvailabilityNotify, Unit> {
    override fun invoke(productId: Long, state: Product.AvailabilityNotify) {
        // The false flag is passed unchanged to sendActionToParent for every request.
        fragment.sendActionToParent(AvailabilityNotifyRequest(productId, state), false)
    }
}
