/*
 * Wallet action submitted by WalletPageResultHandler with the loaded wallet.
 */
package wallet2

import com.elmerio.models.Wallet
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnWalletDataSuccess(val wallet: Wallet) : WalletAction()
