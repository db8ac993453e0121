/*
 * Holds a quick order form in a sheet, with name, email and mobile fields. Labels come from
 * languageWords, and the button text and title come from the store's quick-checkout settings. It
 * shares a ProductDetailsViewModel with the owner returned by QuickOrderArgsLambda selector 1.
 * handleAction reacts to that view model: loading events toggle the submit button's loading state,
 * and an EmptyHolderC action calls loadingCallback with true. languageWords must be set before
 * inflation.
 */
package com.elmerio.features.store.productDetails.subControllers

import com.elmerio.R
import app.action.LoadingStateEvent
import app.action.UiAction
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.callbacks.QuickOrderArgsLambda
import app.productgrid.DispatchingClickListener
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.LanguageWords
import app.databinding.SheetFragmentQuickOrderBinding
import app.pageinfo.ClickDispatcher
import app.pageinfo.DispatchLambda
import app.util.StoreSettingsReader
import app.util.TextViewExtKt
import app.util.ViewUtils
import app.productdetails.EmptyHolderC

class QuickOrderSheetFragment :
    Hilt_QuickOrderSheetFragment<SheetFragmentQuickOrderBinding, ProductDetailsViewModel>() {

    val buttonAlertLazy by lazy(QuickOrderArgsLambda(this, 0))

    /**
     * When this is null, an EmptyHolderC action has no effect here.
     */
    var loadingCallback: DispatchLambda? = null

    private val quickOrderViewModel: ProductDetailsViewModel by viewModels(
        ownerProducer = { QuickOrderArgsLambda(this, 1)() as androidx.lifecycle.ViewModelStoreOwner }
    )

    lateinit var languageWords: LanguageWords
    lateinit var settingsManager: StoreSettingsReader

    override fun handleAction(action: UiAction) {
        // Base handling runs before the sheet's own reactions.
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> {
                binding?.btnSubmit?.setLoading(action.loading, true)
            }
            is EmptyHolderC -> {
                loadingCallback?.invoke(true)
            }
            else -> {}
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): SheetFragmentQuickOrderBinding {
        val quickOrderBinding = SheetFragmentQuickOrderBinding.inflate(inflater, group, false)
        // The binding reads languageWords at inflation, so an unset lateinit throws here, before
        // onFirstViewCreated.
        quickOrderBinding.languageWords = languageWords
        return quickOrderBinding
    }

    override fun createViewModel(): ProductDetailsViewModel = quickOrderViewModel

    override fun onFirstViewCreated() {
        binding?.let { viewBinding ->

            viewBinding.tvUsername.text = languageWords.pages.products["your_name"]

            viewBinding.tvEmail.text = languageWords.pages.checkout["email"]

            viewBinding.tvMobile.text = languageWords.pages.checkout["mobile"]

            // A null at any level of the settings chain falls back to an empty string.
            val placeholder = settingsManager.settingsModel?.store?.storeSettings?.quickCheckoutSettings
                ?.buttonAlertPlaceholder ?: ""
            viewBinding.btnSubmit.setText(placeholder)

            // Only the name and mobile labels are marked required; whether email is optional is
            // shown through its hint.
            TextViewExtKt.markAsRequired(viewBinding.tvUsername)
            TextViewExtKt.markAsRequired(viewBinding.tvMobile)

            viewBinding.checkBox.buttonDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.selector_checkbox_modern)
            viewBinding.checkBox.buttonTintList = ColorStateList.valueOf(app.util.primaryColor())

            // When settings make email optional, the localized optional word is appended to the
            // sample address; otherwise the hint is the address alone.
            val nameHint = "your@email.com" +
                (if (settingsManager.isEmailOptional()) languageWords.common.elements["optional"] else "")
            viewBinding.etEmail.setHint(nameHint)

            val buttonText = settingsManager.settingsModel?.store?.storeSettings?.quickCheckoutSettings
                ?.buttonPlaceholder ?: ""
            viewBinding.btnSubmit.setText(buttonText)

            // The listener receives the whole binding along with code 13, not single fields.
            viewBinding.btnSubmit.setOnClickListener(DispatchingClickListener(13, viewBinding, this))

            // An empty title is shown when the quick-checkout settings are missing.
            viewBinding.tvTitle.text = settingsManager.settingsModel?.store?.storeSettings?.quickCheckoutSettings
                ?.title ?: ""
            viewBinding.closeIcon.setOnClickListener(ClickDispatcher(this, 18))
        }
    }
}
