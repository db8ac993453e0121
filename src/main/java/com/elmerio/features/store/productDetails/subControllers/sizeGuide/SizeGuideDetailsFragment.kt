/*
 * A full-screen fragment that shows the size guide web page named by the "size_guide_url" argument
 * in a `WebView`. The page is loaded once the view is created, through `ElmerioWebViewClient`.
 */
package com.elmerio.features.store.productDetails.subControllers.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import content.ContentLoader
import datastore.LanguageRepository
import dagger.hilt.android.AndroidEntryPoint
import databinding.SizeGuideDetailsBinding
import kotlinx.coroutines.launch
import app.callbacks.ElmerioWebViewClient
import javax.inject.Inject

@AndroidEntryPoint
class SizeGuideDetailsFragment : Hilt_SizeGuideDetailsFragment<SizeGuideDetailsBinding, EmptyViewModel>() {

    /**
     * Null when the argument is missing, and then an empty string is loaded.
     */
    internal val sizeGuideUrl by lazy { arguments?.getString("size_guide_url") }
    /**
     * Overrides the base class's `viewModel`, so the base class and `createViewModel` return the
     * same instance.
     */
    override val viewModel: EmptyViewModel by viewModels()

    @Inject lateinit var contentLoader: ContentLoader
    @Inject lateinit var currentLang: LanguageRepository

    override fun createViewModel(): EmptyViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SizeGuideDetailsBinding =
        SizeGuideDetailsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The client is set before loadUrl, so the first load already goes through
            // ElmerioWebViewClient.
            webView.webViewClient = ElmerioWebViewClient(webView, 0)
            // `lifecycleScope` runs on the main dispatcher, so `loadUrl` stays on the main thread
            // that `WebView` needs. The coroutine is cancelled if the fragment is destroyed first.
            lifecycleScope
                .launch {
                    webView.loadUrl(sizeGuideUrl ?: "")
                }
        }
    }
}
