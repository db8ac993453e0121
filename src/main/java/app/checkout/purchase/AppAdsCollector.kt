package app.checkout.purchase

import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

/**
 * Collects the app ads of [fragment]'s ads data store and sets up the ads
 * shown on the checkout page.
 */
class AppAdsCollector(val fragment: PaymentSheetFragment) {
    suspend fun collectAppAds() {
        val store = fragment.appAdsDataStore
        // Kind 0 keeps, from each emitted list, the ads shown on checkout.
        store.pagesFlow().collect(ViewModelEmitter(fragment, 0))
    }
}
