package wallet2

import app.core2.Holder
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.models.GiftCardResponse
import requests.FetchWalletBlock
import requests.WalletFlowBuilder
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The gift card sheet's submit, launched in the wallet view model: activates [code] with [pin]
 * through loadWallet. The continuation argument of the merged coroutine is not used.
 */
class LoadWalletCoroutine(
    private val viewModel: WalletViewModel,
    private val code: String,
    private val pin: String,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadWallet(code, pin)
    }
}
