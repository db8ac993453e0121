/*
 * Connects a payment sheet's web view to two events: an activity result is parsed and handed to
 * the web view's pending file-chooser callback, and a swipe refresh reloads the page. Both do
 * nothing while the fragment has no binding.
 */
package app.checkout.purchase

import android.webkit.WebChromeClient
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback as ResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import app.databinding.SheetFragmentPaymentBinding as MapWebViewHolder

class PaymentWebCallbacks(val fragment: PaymentSheetFragment) : ResultCallback<ActivityResult>, RefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        (fragment.binding as MapWebViewHolder?)?.webView?.let { webView ->
            webView.fileChooserCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            // WebView accepts only one answer per file-chooser callback, so the callback is
            // cleared once used, and a later result finds none and is ignored.
            webView.fileChooserCallback = null
        }
    }

    override fun onRefresh() {
        (fragment.binding as MapWebViewHolder?)?.webView?.reload()
    }
}
