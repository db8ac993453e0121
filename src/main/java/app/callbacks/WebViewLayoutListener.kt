/*
 * On each layout pass of the web view, queues a ShadowResizeTask with the binding, the view and a
 * minimum height, once content exists and the view is taller than that minimum.
 */
package app.callbacks

import android.view.View
import androidx.viewbinding.ViewBinding as WebViewBinding
import app.details.ShadowResizeTask
import app.util.ViewUtils
import com.elmerio.views.ElmerioWebView

/**
 * Posts a resize task once the web view has content and is taller than its minimum height.
 */
class WebViewLayoutListener(private val webView: ElmerioWebView, private val pageCallback: WebViewBinding) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val contentHeight = webView.contentHeight
        val webViewHeight = webView.height
        // The minimum comes from ViewUtils, given 100 dp converted to pixels.
        val minHeight = ViewUtils.minHeight(webView, ViewUtils.dpToPx(100f))
        // This check runs on every layout change, so each qualifying pass posts another task; a
        // contentHeight of 0 posts nothing.
        if (contentHeight != 0 && webViewHeight > minHeight && webView.settingsManager.isRelatedProductsEnabled()) {
            webView.post(ShadowResizeTask(pageCallback, webView, minHeight.toFloat(), 2))
        }
    }
}
