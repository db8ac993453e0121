package app.ui.uploadimages

import app.databinding.SheetFragmentDateWebviewBinding as DateWebViewBinding
import com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment

// Date web view: loads booking URL or dismisses when no URL exists.
fun loadDateWebViewUrl(fragment: DateWebViewSheetFragment, binding: DateWebViewBinding) {
    // Appends "&embedded=", so the URL must already carry a query. A null URL dismisses the sheet
    // instead.
    fragment.url?.let { binding.webView.loadPage("$it&embedded=") } ?: run {
        fragment.dismissAllowingStateLoss()
    }
}
