package app.productcell

import com.elmerio.models.Product

/**
 * Coroutine for notifying unlike action callback
 */
internal suspend fun ProductCardView.notifyUnlikedAlt(data: Product) {
    // Same order as notifyUnliked: the callback first, then the unlike analytics event.
    argOnBtnLikeClick?.invoke(data.id, false)
    analyticsEvents.trackUnlike(data, currencyDataStore.userCurrencySymbol)
}
