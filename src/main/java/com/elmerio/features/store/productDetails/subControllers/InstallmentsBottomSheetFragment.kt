/*
 * Shows one product's installment plan details page in a web view, at a URL built from the store's
 * URL and two fragment arguments when the view is set up.
 */
package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import app.databinding.SheetFragmentInstallmentsBinding as InstallmentsBottomSheetBinding

class InstallmentsBottomSheetFragment :
    BaseBottomSheetFragment<InstallmentsBottomSheetBinding, EmptyViewModel>() {

    val viewModel: EmptyViewModel by viewModels()

    /**
     * The keys its openers (the product page's installment rows) pass: the product's id and the
     * plan's name. A missing id reads as 0, not null.
     */
    private val storeId: Long? by lazy { arguments?.getLong("product_id") }
    /**
     * Placed into the URL as text, so a missing name appears as "null" in the path.
     */
    private val serviceSlug: String? by lazy { arguments?.getString("installment_name") }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InstallmentsBottomSheetBinding {
        return InstallmentsBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): EmptyViewModel = viewModel

    override fun setupViews() {
        setShowListenerWithOptions(this, true, 0, 2)
        binding?.closeButton?.setOnClickListener { dismiss() }
        binding?.installmentsWebView?.also {
            // A plain WebViewClient keeps the page's links inside this web view.
            it.webViewClient = object : WebViewClient() {}
            binding?.installmentsWebView?.also { webView ->
                val storeUrl = it.settingsManager.settingsModel?.store?.url ?: ""
                // The path is appended straight to the store URL with no separator added. For
                // example, an empty store URL, id 42 and name "x" give "42/services/x/details".
                webView.loadUrlAsync("$storeUrl${storeId}/services/${serviceSlug}/details")
            }
        }
    }
}
