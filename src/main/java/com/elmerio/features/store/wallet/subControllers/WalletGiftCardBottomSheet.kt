/*
 * Lets the user type a gift card code and PIN and asks the WalletViewModel shared with the parent
 * fragment to activate it. Results come back as UI actions: on OnActivateGiftCardSuccess the sheet
 * passes the card to onRedeem and closes, and error events go through the same handleAction path
 * via showError.
 */
package com.elmerio.features.store.wallet.subControllers

import com.elmerio.bases.BaseViewModel
import app.action.UiAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import bindings.SheetFragmentWalletGiftCardBinding as WalletGiftCardBottomSheetBinding
import javax.inject.Inject
import wallet2.GiftCardRedeemHandler
import wallet2.OnActivateGiftCardSuccess

@AndroidEntryPoint
class WalletGiftCardBottomSheet :
    Hilt_WalletGiftCardBottomSheet<WalletGiftCardBottomSheetBinding, WalletViewModel>() {
    /**
     * Scoped to the parent fragment, so this sheet and its parent work with one WalletViewModel
     * instance rather than separate ones.
     */
    val viewModel: WalletViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun createViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Set by whoever opens the sheet; when it is null, a successful activation only closes the
     * sheet.
     */
    var onRedeem: GiftCardRedeemHandler? = null

    override fun handleAction(action: UiAction) {
        // The base handling runs first for every action, and the success case is added on top of
        // it.
        super.handleAction(action)
        if (action is OnActivateGiftCardSuccess) {
            onRedeem?.invoke(action.giftCard)
            // dismissAllowingStateLoss still closes the sheet if the action arrives after the
            // fragment's state was saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    /** A check of the typed code or PIN failed: the error event is handled as any other action. */
    fun showError(action: UiAction) = handleAction(action)

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        WalletGiftCardBottomSheetBinding.inflate(inflater, container, false).apply {
            data = languageWords
        }

    override fun populateViews() {
        binding?.let { giftCardBinding ->
            giftCardBinding.titleText.text = languageWords.pages.gift["activate"] as CharSequence?
            giftCardBinding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
            giftCardBinding.codeLabel.text = languageWords.pages.gift["code"] as CharSequence?
            giftCardBinding.codeInput.hint = languageWords.pages.gift["code_error"] as CharSequence?
            giftCardBinding.pinLabel.text = "PIN"
            giftCardBinding.pinInput.hint = languageWords.pages.gift["pin_error"] as CharSequence?
            giftCardBinding.activateButton.setOnClickListener {
                // The raw text of both fields is sent, with no trimming or empty check here.
                viewModel.activateGiftCard(
                    giftCardBinding.codeInput.text.toString(),
                    giftCardBinding.pinInput.text.toString()
                )
            }
            giftCardBinding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
