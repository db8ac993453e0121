package app.ralbeZa.lambdas

import app.action.UiAction
import com.elmerio.models.Product
import kotlinx.parcelize.Parcelize

/**
 * Asks the store host to register the user for a "notify me when available" alert on a product.
 * The options sheet also passes the SKU chosen in it (0 when none is chosen); the product lists
 * pass none.
 */
@Parcelize
data class AvailabilityNotifyRequest(
    val productId: Long,
    val skuId: Long,
    val availability: Product.AvailabilityNotify,
) : UiAction() {

    constructor(productId: Long, availability: Product.AvailabilityNotify) : this(productId, 0L, availability)
}
