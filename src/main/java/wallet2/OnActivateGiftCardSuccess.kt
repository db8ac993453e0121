/*
 * Wallet action submitted by loadWallet with the activated gift-card response.
 */
package wallet2

import com.elmerio.models.GiftCardResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnActivateGiftCardSuccess(val giftCard: GiftCardResponse) : WalletAction()
