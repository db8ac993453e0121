/*
 * Routes a product card action to the parent by kind. Kinds 0 and 2 open the product, or its
 * booking view when the extra value is "booking". Any other kind reads the extra value as the
 * favorite flag.
 */
package app.search

import app.ralbeZa.lambdas.OpenBookingAction as BookingProductRequest
import app.ralbeZa.lambdas.OpenItemAction as ProductFavoriteRequest
import app.ralbeZa.lambdas.OpenProductAction as ProductRequest
import com.elmerio.features.store.search.SearchFragment

/**
 * Product action callback
 */
class ProductActionCallback(
    private val fragment: SearchFragment,
    private val type: Int
) : (Long, Any?) -> Unit {
    override fun invoke(p1: Long, p2: Any?) {
        when (type) {
            0, 2 -> {
                // p2 must be a String or null for these kinds, or the cast throws; null opens the
                // plain product.
                if ((p2 as String?) == "booking") {
                    fragment.sendActionToParent(BookingProductRequest(p1), false)
                } else {
                    fragment.sendActionToParent(ProductRequest(p1, false), false)
                }
            }

            else -> {
                val isFavorite = p2 as Boolean
                fragment.sendActionToParent(ProductFavoriteRequest(p1, isFavorite), false)
            }
        }
    }
}
