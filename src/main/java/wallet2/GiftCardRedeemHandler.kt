/*
 * Handles a successful gift-card redemption. It shows a success bottom sheet with the redeemed
 * amount formatted in the fragment's current currency symbol. It then sets the wallet total from
 * the response balance and puts the redemption transaction at the top of the fragment's
 * transaction list. The symbol is read from the fragment on each call, so it follows currency
 * changes.
 */
package wallet2

import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.features.store.wallet.subControllers.GiftCardRedeemSuccessSheetFragment
import com.elmerio.models.GiftCardResponse
import app.databinding.WalletBinding as GiftCardRedeemBinding
import app.util.setCustomIconText as applyCustomIcon
import app.util.ElmerioUtils.formatCurrency
import androidx.core.os.bundleOf
class GiftCardRedeemHandler(
    private val fragment: WalletFragment,
    private val binding: GiftCardRedeemBinding,
) : (GiftCardResponse) -> Unit {
    override fun invoke(walletData: GiftCardResponse) {
        // Keep only the digits and the decimal point of the redeemed amount
        val amount = walletData.data.amount?.filter { it.isDigit() || it == '.' }?.replace(",", "")?.toDouble() ?: 0.0
        val bottomSheetFragment = GiftCardRedeemSuccessSheetFragment()
        bottomSheetFragment.arguments = bundleOf("gift_card_value" to formatCurrency(amount, fragment.currencySymbol.value))
        // The sheet's own button dismisses it.
        bottomSheetFragment.show(fragment.childFragmentManager, "GiftCardRedeemSuccessSheetFragment")
        val walletTotal = binding.tvWalletTotal
        walletTotal.text = formatCurrency(walletData.balance, fragment.currencySymbol.value)
        walletTotal.applyCustomIcon(walletTotal.context)
        val transaction = walletData.data
        val transactionAdapter = fragment.transactionAdapter
        // Inserting at index 0 with notifyItemInserted(0) shows the newest transaction first
        // without rebinding the rest.
        transactionAdapter.items.add(0, transaction)
        transactionAdapter.notifyItemInserted(0)
    }
}
