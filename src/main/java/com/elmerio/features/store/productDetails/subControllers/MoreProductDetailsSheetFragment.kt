/*
 * Shows a product's long description as HTML in a web view inside a sheet, with a localized title
 * and a close button. The product comes from a lazy delegate built on the fragment's arguments,
 * and the view model is scoped to this fragment. observeViewModel creates the callback handler,
 * and onFirstViewCreated attaches the web view's touch, navigation and chrome clients before it
 * starts loading the description.
 */
package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.ProductActionListener as MoreDetailsViewHandler
import callbacks.ProductDetailsArgsLambda
import app.callbacks.ElmerioWebViewClient as SheetWebViewClient
import app.callbacks.TouchListener
import app.callbacks.WebViewRtlSetup
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import databinding.MoreProductDetailsSheetBinding
import app.pageinfo.ClickDispatcher
import app.util.FullscreenChromeClient
import app.util.StoreSettingsReader
import kotlinx.coroutines.launch
import app.config.SchemaRepository2

class MoreProductDetailsSheetFragment :
    Hilt_MoreProductDetailsSheetFragment<MoreProductDetailsSheetBinding, ProductDetailsViewModel>() {

    /**
     * Lateinit and assigned only in observeViewModel, so reading it before that hook runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sheetCallback: MoreDetailsViewHandler

    lateinit var settings: SchemaRepository2
    lateinit var languageWords: LanguageWords
    lateinit var settingsManager: StoreSettingsReader

    var customViewSheet: CustomViewFromWebViewSheetFragment? = null

    /**
     * Resolved on first access, which here is in onFirstViewCreated, so the arguments must already
     * be set by then.
     */
    private val productDetails: ProductDetails by lazy(ProductDetailsArgsLambda(this))
    private val productDetailsViewModel: ProductDetailsViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): MoreProductDetailsSheetBinding {
        return MoreProductDetailsSheetBinding.inflate(inflater, group, false)
    }

    override fun createViewModel(): ProductDetailsViewModel {
        return productDetailsViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        sheetCallback = MoreDetailsViewHandler(this, 0)
    }

    override fun onFirstViewCreated() {
        binding?.webView?.setOnTouchListener(TouchListener(this, 0))
        binding?.webView?.webViewClient = SheetWebViewClient(this, 4)
        // The chrome client gets its own handler instance built with code 1, separate from
        // sheetCallback, and cast to a one-argument function type.
        binding?.webView?.webChromeClient = FullscreenChromeClient(MoreDetailsViewHandler(this, 1) as (Any?) -> Unit)

        // A null description skips loading and leaves the web view blank; the load runs in
        // lifecycleScope, so it is cancelled if the fragment is destroyed first.
        productDetails.description?.let { description ->
            binding?.let { binding ->
                lifecycleScope.launch { WebViewRtlSetup(binding.webView, description, this@MoreProductDetailsSheetFragment) }
            }
        }

        binding?.let {
            // The map value is cast to CharSequence?, so a missing key sets null text and the
            // title shows empty.
            it.tvTitle.text = languageWords.pages.products["detials"] as CharSequence?
            it.closeIcon.setOnClickListener(ClickDispatcher(this, 16))
        }
    }
}
