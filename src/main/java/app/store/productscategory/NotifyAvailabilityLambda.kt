/*
 * Forwards a product's availability-notify request, holding its id and notify data, to the
 * fragment's parent. The current login state is passed as the second argument.
 */
package app.store.productscategory

import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.Product

class NotifyAvailabilityLambda(
    private val fragment: ProductsCategoryFragment
) : (Long, Product.AvailabilityNotify) -> Unit {

    override fun invoke(productId: Long, notifyMe: Product.AvailabilityNotify) {
        fragment.sendActionToParent(
            AvailabilityNotifyRequest(productId, notifyMe),
            fragment.settingsManager.isLoggedIn()
        )
    }
}
