package app.productcell

import com.elmerio.models.Product
import kotlinx.coroutines.flow.first

/**
 * Coroutine for handling like action
 */
internal suspend fun ProductCardView.likeProduct(data: Product) {
    // The callback hears liked=true before anything is confirmed or tracked.
    argOnBtnLikeClick?.invoke(data.id, true)
    analyticsEvents.trackLike(context, data, getCurrencySymbolOf())
    val liked = userDataStore.isLoggedInFlow.first()
    // The button is only reset to unliked when the composed flow yields false.
    if (!liked) btnLike?.setLiked(false)
}
