package app.checkout.purchase

import android.webkit.WebChromeClient
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import app.binding.ActivityResult
import app.binding.ResultCallback
import app.binding.RefreshListener
import app.databinding.SheetFragmentPaymentBinding as MapWebViewHolder

class PaymentWebCallbacks(val fragment: PaymentSheetFragment) : ResultCallback<ActivityResult>, RefreshListener {

    override fun onResult(result: ActivityResult) {
        (fragment.binding as MapWebViewHolder?)?.binding?.let { webView ->
            webView.fileChooserCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            // A file chooser callback takes one value, so it is cleared after delivery and the
            // next chooser can register a fresh one.
            webView.fileChooserCallback = null
        }
    }

    override fun onRefresh() {
        (fragment.binding as MapWebViewHolder?)?.binding?.reload()
    }
}
