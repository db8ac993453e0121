/*
 * Function object that wraps a product id and its notify setting in an AvailabilityNotifyRequest
 * and sends it to the fragment's parent.
 */
package app.search

import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.Product

/**
 * Sends an availability notify request for a product
 */
class AvailabilityNotifyHandler(
    private val fragment: SearchFragment
) : (Long, Product.AvailabilityNotify) -> Unit {
    override fun invoke(id: Long, notifyMe: Product.AvailabilityNotify) {
        fragment.sendActionToParent(AvailabilityNotifyRequest(id, notifyMe), false)
    }
}
