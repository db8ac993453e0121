/*
 * Force-refreshes the wallet page at pagination.currentPage. Results go to
 * WalletPageResultHandler, and on an error, loading is switched off with that error.
 */
package wallet2

import com.elmerio.features.store.wallet.WalletViewModel
import app.core2.Holder
import app.shared.MultiTypeHolder

suspend fun WalletViewModel.loadWalletPage() {
    val repository = (tagged.delegate as MultiTypeHolder).target as Holder
    val flow = repository.loadWallet(
        forceRefresh = true,
        page = pagination.currentPage,
    )
    launchSafely(
        flow = flow,
        onSuccess = WalletPageResultHandler(this),
        onError = { error -> setLoading(false, error) },
    )
}
