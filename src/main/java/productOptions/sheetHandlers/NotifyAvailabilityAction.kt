/*
 * Builds an availability-notification request from the product id, the fragment's pendingId and
 * the product's availabilityNotify feature, then sends it to the parent; it stops silently when
 * features or that feature is null.
 */
package productOptions.sheetHandlers

import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment

class NotifyAvailabilityAction(
    val fragment: ProductOptionSheetFragment,
) : () -> Unit {
    override fun invoke() {
        val features = fragment.productDetails.features ?: return
        val ableToNotify = features.availabilityNotify ?: return
        val request =
            AvailabilityNotifyRequest(
                fragment.productDetails.id,
                fragment.pendingId,
                ableToNotify,
            )
        fragment.sendActionToParent(request, true)
    }
}
