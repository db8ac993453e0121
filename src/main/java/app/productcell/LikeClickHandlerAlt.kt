package app.productcell

import app.flow.FlowUtils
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
        if (!(FlowUtils.firstValue(owner.userDataStore.currentUserFlow()) as Boolean)) {
            owner.btnLikeAlt?.isLiked = false
        }
    }
}
