/*
 * Suspends while preparing a web view: when its settings forbid long presses, it installs a
 * ConsumingLongClickListener and turns long clicks off before the text is loaded.
 */
package app.callbacks

import app.details.ConsumingLongClickListener
import app.util.ViewUtils
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.views.ElmerioWebView
import kotlinx.coroutines.flow.first

suspend fun WebViewRtlSetup(webView: ElmerioWebView, text: String, fragment: MoreProductDetailsSheetFragment) {
            if (!webView.settingsManager.isLongPressAllowed()) {
                webView.setOnLongClickListener(ConsumingLongClickListener(2))
                webView.isLongClickable = false
            }
            // loads the text with the direction of the current language
            (fragment.settings.observeLanguage().first().rtl ?: false).let { ViewUtils.applyRtl(webView, text, it) }
        }
