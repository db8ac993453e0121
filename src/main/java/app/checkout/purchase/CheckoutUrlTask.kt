package app.checkout.purchase

import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the payment page reaches a checkout URL: collects the app's ads so that those shown on
 * checkout get the sheet's click handler (AppAdsCollector). The second argument is the
 * continuation slot of the merged coroutine and is not read.
 */
class CheckoutUrlTask(
    private val fragment: PaymentSheetFragment,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppAdsCollector(fragment).collectAppAds()
    }
}
