/*
 * Builds an AvailabilityNotifyRequest from the product id and notify setting and sends it to the
 * fragment's parent, with the same body as AvailabilityNotifyHandler.
 */
package app.search

import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.Product

class AvailabilityNotifyListener(
    private val fragment: SearchFragment
) : (Long, Product.AvailabilityNotify) -> Unit {
    override fun invoke(id: Long, notifyMe: Product.AvailabilityNotify) {
        fragment.sendActionToParent(AvailabilityNotifyRequest(id, notifyMe), false)
    }
}
