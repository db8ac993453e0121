/*
 * Shows the URL from the fragment arguments in a WebView, rewriting YouTube watch links to the
 * embed player address before loading. Once the screen has been paused and then resumed, it
 * navigates up if the arguments ask for that.
 */
package com.elmerio.features.store.externalLinks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.EmptyViewModel
import databinding.ExternalLinksWebViewBinding
import kotlin.LazyThreadSafetyMode
import androidx.navigation.fragment.NavHostFragment as NavigationHelper

class ExternalLinksWebViewFragment : Hilt_ExternalLinksWebViewFragment<ExternalLinksWebViewBinding, EmptyViewModel>() {

    private val url by lazy(mode = LazyThreadSafetyMode.NONE) { arguments?.getString(WebViewDeepLinkKey) }
    private val shouldNavigateBack by lazy(mode = LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean((WebViewShouldGoBackKey))
    }
    /**
     * Set in onPause and cleared at the end of onResume, so only a resume that follows a pause can
     * trigger navigation; the first resume after creation leaves it false.
     */
    private var wasPaused = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding = ExternalLinksWebViewBinding.inflate(inflater, container, false)

    override val viewModel: EmptyViewModel by viewModels()

    override fun loadUrl() {
        // Nothing loads when the url argument is missing or the view binding is already gone.
        val urlString = url ?: return
        val webView = binding?.webView ?: return

        val youtubeRegex = Regex("https?://(www\\.)?youtube\\.com/watch\\?v=([^&]+)")

        // YouTube watch links are opened through the embeddable player URL
        if (youtubeRegex.containsMatchIn(urlString)) {
            val match = youtubeRegex.find(urlString)
            val videoId = match?.groupValues?.get(2)
            val embedUrl = videoId?.let { "https://www.youtube.com/embed/$it" }
            embedUrl?.let {
                webView.loadUrlAsync(it)
            }
        } else {
            webView.loadUrlAsync(urlString)
        }
    }


    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()

        if (wasPaused) {
            // Compared with true because the flag is null when the fragment has no arguments.
            if (shouldNavigateBack == true) {
                NavigationHelper.findNavController(this).navigateUp()
            }
        }

        wasPaused = false
    }
}
