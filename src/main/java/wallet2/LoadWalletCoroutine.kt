package wallet2

import app.core2.Holder
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.models.GiftCardResponse
import requests.FetchWalletBlock
import requests.WalletFlowBuilder
import kotlinx.coroutines.flow.flow

/**
 * Sends loadData and name through the secondary repository, and submits any response as
 * OnActivateGiftCardSuccess.
 */
suspend fun WalletViewModel.loadWallet(loadData: String, name: String) {
    val repository = (holder.target as Holder).secondary
    val flow = flow(WalletFlowBuilder(FetchWalletBlock(repository, loadData, name, null), null))
    launchSafely(
        flow = flow,
        onSuccess = { response: GiftCardResponse ->
            submitDelegate(OnActivateGiftCardSuccess(response))
        },
    )
}
