/*
 * Reports an unlike: the card's like callback gets the product id with false, then an unlike event
 * is tracked.
 */
package app.productcell

import com.elmerio.models.Product
import app.productcell.ProductCardView as ProductCellView

internal class UnlikeTrackerAlt(
    private val owner: ProductCellView,
    private val product: Product
) {
    suspend fun track() {
        // No login check or button change happens on this path.
        owner.argOnBtnLikeClick?.invoke(product.id, false)
        owner.analyticsEvents.trackUnlike(
            product,
            owner.currencyDataStore.userCurrencySymbol
        )
    }
}
