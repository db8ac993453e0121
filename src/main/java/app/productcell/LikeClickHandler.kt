/*
 * Handles a like tap by passing the product id with liked true to the card's callback, then
 * logging a like event.
 */
package app.productcell

import kotlinx.coroutines.flow.first
import com.elmerio.models.Product
import app.productcell.ProductCardView as ProductCellView

internal class LikeClickHandler(
    private val owner: ProductCellView,
    private val product: Product
) {
    suspend fun handle() {
        owner.argOnBtnLikeClick?.invoke(product.id, true)
        owner.analyticsEvents.trackLike(
            owner.context,
            product,
            owner.currencyDataStore.userCurrencySymbol
        )
        // Suspends until the login flow emits, and a logged-out user gets the button reset to
        // unliked; a non-Boolean emission throws on the cast.
        if (!(owner.userDataStore.isLoggedInFlow.first() as Boolean)) {
            owner.btnLike?.isLiked = false
        }
    }
}
