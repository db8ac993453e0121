/*
 * Called with a product id and its availability-notify details. It forwards both to the parent as
 * an AvailabilityNotifyRequest, then closes the special-offer sheet.
 */
package app.ui.uploadimages

import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.models.Product

// Special offers: availability notification callback.
class AvailabilityNotifyCallback(
    private val fragment: SpecialOfferSheetFragment,
) : (Long, Product.AvailabilityNotify) -> Unit {
    override fun invoke(productId: Long, features: Product.AvailabilityNotify) {
        // notifying to the parent about the availability of products.
        fragment.sendActionToParent(
            action = AvailabilityNotifyRequest(
                productId = productId,
                availability = features,
            ),
            grandParent = false
        )

        // The sheet is closed only after the request is sent, and the state-loss variant closes it
        // even if its state is already saved.
        fragment.dismissAllowingStateLoss()
    }
}
