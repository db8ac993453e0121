package callbacks

import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.Product

/**
 * The "notify me" button of a list row on the category screen: asks the store host to register the
 * alert for the product, with the product's own notify settings.
 */
class ListNotifyAvailabilityLambda(private val fragment: ProductsCategoryFragment) : (Product, Any?) -> Unit {
    override fun invoke(product: Product, view: Any?) {
        val notify = product.features?.availabilityNotify ?: return
        fragment.sendActionToParent(AvailabilityNotifyRequest(product.id, notify), false)
    }
}
