package com.elmerio.features.store.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.UiAction
import app.config.CurrencyRateManager
import app.databinding.WalletBinding
import app.transactions.TransactionsAdapter
import app.util.ElmerioUtils
import com.elmerio.features.store.wallet.subControllers.WalletGiftCardBottomSheet
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import wallet2.GiftCardRedeemHandler
import wallet2.OnWalletDataSuccess
import wallet2.TransactionClickHandler
import wallet2.WalletLazyValue
import wallet2.loadWalletPage

/**
 * The customer's wallet: its balance and its transactions, page by page; a tap on a transaction
 * opens its details, and a gift card can be redeemed into the wallet.
 */
@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment<WalletBinding, WalletViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currencyDataStore: CurrencyRateManager

    override val viewModel: WalletViewModel by viewModels()

    override fun createViewModel(): WalletViewModel = viewModel

    /** The selected currency's symbol, read once (WalletLazyValue kind 1). */
    val currencySymbol: Lazy<String> = lazy { WalletLazyValue(this, 1).invoke() as String }

    val transactionAdapter = TransactionsAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WalletBinding =
        WalletBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val walletBinding = binding ?: return
        transactionAdapter.transactionClickHandler = TransactionClickHandler(this)
        walletBinding.rvTransactions.layoutManager = LinearLayoutManager(requireContext())
        walletBinding.rvTransactions.adapter = transactionAdapter
        walletBinding.btnRedeemGiftCard.text = languageWords.pages.gift["activate"] as CharSequence?
        walletBinding.btnRedeemGiftCard.setOnClickListener {
            // The sheet shares this screen's view model; a redeemed card comes back to the handler.
            WalletGiftCardBottomSheet().apply {
                onRedeem = GiftCardRedeemHandler(this@WalletFragment, walletBinding)
            }.show(childFragmentManager, "WalletGiftCardBottomSheet")
        }
        lifecycleScope.launch { viewModel.loadWalletPage() }
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        if (action is OnWalletDataSuccess) {
            val wallet = action.wallet
            binding?.tvWalletTotal?.text = ElmerioUtils.formatCurrency(wallet.balance ?: 0.0, currencySymbol.value)
            // The first page replaces the list; a later page is added below it.
            if ((wallet.transactions?.currentPage ?: 1) <= 1) transactionAdapter.items.clear()
            transactionAdapter.items.addAll(wallet.transactions?.data.orEmpty())
            transactionAdapter.notifyDataSetChanged()
        }
    }
}
