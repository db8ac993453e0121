/*
 * Takes a wallet page response, stores its pagination on the view model, and then submits the
 * wallet as OnWalletDataSuccess.
 */
package wallet2

import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.Wallet

class WalletPageResultHandler(
    private val viewModel: WalletViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as ResponseModel<*>
        // Without top-level pagination, it is built from the wallet's transactions. Page 1 is used
        // when they are missing.
        val pagination = response.pagination ?: BaseModel.Pagination(
            currentPage = (response.data as Wallet?)?.transactions?.currentPage ?: 1,
            nextPageUrl = (response.data as Wallet?)?.transactions?.nextPageUrl,
        )
        // Assigned before the wallet action is submitted, so that action is handled with this page
        // already stored.
        viewModel.pagination = pagination
        (response.data as Wallet?)?.let { wallet ->
            viewModel.submitDelegate(OnWalletDataSuccess(wallet))
        }
    }
}
