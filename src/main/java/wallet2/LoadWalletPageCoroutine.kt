package wallet2

import com.elmerio.features.store.wallet.WalletViewModel
import wallet.WalletRepository

/**
 * Requests pagination.currentPage as a load-more, and a failure clears the loading state with the
 * error.
 */
suspend fun WalletViewModel.loadWalletPage() {
    val repository = tagged.delegate as WalletRepository
    val flow = repository.loadWallet(
        isLoadMore = true,
        pageNumber = pagination.currentPage,
    )
    launchSafely(
        flow = flow,
        onResponse = WalletPageResultHandler(this),
        onError = { error -> setLoading(false, error) },
    )
}
