/*
 * Adapts the fragment to a (Number, AvailabilityNotify) callback: the product id is converted to
 * Long and sent to the parent as an AvailabilityNotifyRequest with false.
 */
package app.productdetails

import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.Product

class AvailabilityNotifyHandler(private val fragment: ProductDetailsFragment) : (Number, Product.AvailabilityNotify) -> Unit {

    override fun invoke(productId: Number, features: Product.AvailabilityNotify) {
        fragment.sendActionToParent(AvailabilityNotifyRequest(productId.toLong(), features), false)
    }

}
