/*
 * Opens the transaction details destination when a wallet transaction is clicked, passing that
 * transaction in the arguments under the key "transaction".
 */
package wallet2

import com.elmerio.R
import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.models.Wallet
import androidx.core.os.bundleOf
class TransactionClickHandler(
    private val fragment: WalletFragment,
) : (Wallet.WalletTransactionData) -> Unit {
    override fun invoke(transaction: Wallet.WalletTransactionData) {
        fragment.navigateToDestination(
            R.id.walletTransactionDetails,
            bundleOf("transaction" to transaction),
        )
    }
}
