/*
 * Fills a confirmation sheet shown after a gift card is redeemed: a title, a message with the
 * redeemed value, a check icon tinted with the primary color and a button that dismisses the
 * sheet. Texts come from the injected LanguageWords, both as the binding's data and through direct
 * key lookups in populateViews, while the value comes from the fragment arguments.
 */
package com.elmerio.features.store.wallet.subControllers

import com.elmerio.bases.BaseViewModel
import app.util.primaryColor
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentGiftCardRedeemSuccessBinding as GiftCardRedeemSuccessSheetBinding
import javax.inject.Inject
import wallet.WalletRepository
import app.util.ViewUtils

@AndroidEntryPoint
class GiftCardRedeemSuccessSheetFragment :
    Hilt_GiftCardRedeemSuccessSheetFragment<GiftCardRedeemSuccessSheetBinding, EmptyViewModel>() {
    @Inject
    lateinit var walletRepository: WalletRepository

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Read once, on first use; a missing argument or bundle yields an empty string, so the message
     * then shows nothing where the value goes.
     */
    private val formattedValue: String by lazy {
        arguments?.getString("gift_card_value").orEmpty()
    }

    val viewModel: EmptyViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        GiftCardRedeemSuccessSheetBinding.inflate(inflater, container, false).apply {
            data = languageWords
        }

    override fun populateViews() {
        binding?.let {
            it.titleText.text = languageWords.pages.gift["activated"] as CharSequence?
            it.messageText.text = (languageWords.pages.gift["success"] as String).replace("{value}", formattedValue)
            val context = requireContext()
            it.successIcon.setImageDrawable(
                VectorDrawableCompat.create(context.resources, com.elmerio.R.drawable.ic_check_circle, context.theme)?.apply {
                    // SRC_IN keeps the icon's shape but paints it entirely in the primary color.
                    setColorFilter(primaryColor(), PorterDuff.Mode.SRC_IN)
                }
            )
            it.continueShoppingButton.apply {
                text = languageWords.pages.offer["continue_shopping"] ?: ""
                setOnClickListener { dismiss() }
            }
        }
    }
}
