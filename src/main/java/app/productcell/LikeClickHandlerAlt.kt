package app.productcell

import kotlinx.coroutines.flow.first
import com.elmerio.models.Product

internal class LikeClickHandlerAlt(
    private val owner: ProductCardView,
    private val product: Product
) {
    suspend fun handle() {
        owner.argOnBtnLikeClick?.invoke(product.id, true)
        owner.analyticsEvents.trackLike(
            owner.context,
            product,
            ProductCardView.getCurrencySymbolOf(owner)
        )
        // The first user-flow value is cast to Boolean; when false, btnLikeAlt reverts to unliked.
        if (!(owner.userDataStore.isLoggedInFlow.first() as Boolean)) {
            owner.btnLikeAlt?.isLiked = false
        }
    }
}
