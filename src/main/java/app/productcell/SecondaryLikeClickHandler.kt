package app.productcell

import kotlinx.coroutines.flow.first
import com.elmerio.models.Product

internal class SecondaryLikeClickHandler(
    private val owner: ProductCellView,
    private val product: Product
) {
    suspend fun handle() {
        owner.argOnBtnLikeClick?.invoke(product.id, true)
        owner.analyticsEvents.trackLike(
            owner.context,
            product,
            ProductCellView.currencySymbolOf(owner)
        )
        // The first user-flow value is cast to Boolean; when false, the button reverts to unliked.
        if (!(owner.userDataStore.currentUserFlow().first() as Boolean)) {
            owner.likeButton?.isLiked = false
        }
    }
}
