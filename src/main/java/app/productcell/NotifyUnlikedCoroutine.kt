package app.productcell

import com.elmerio.models.Product

/**
 * Coroutine for notifying unlike action callback
 */
internal suspend fun ProductCardView.notifyUnliked(data: Product) {
    // Reports the unlike to the callback first, then records the analytics event.
    argOnBtnLikeClick?.invoke(data.id, false)
    analyticsEvents.trackUnlike(data, currencyDataStore.userCurrencySymbol)
}
