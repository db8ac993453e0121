/*
 * Shows an order-tracking page in a web view inside a sheet. The URL is resolved once, on first
 * use, and loaded when the base class calls loadWebPage.
 */
package com.elmerio.features.store.orderDetails.subControllers

import com.elmerio.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import app.databinding.SheetFragmentOrderTrackingWebViewBinding
import app.binding.BindingInflater
import sheets.TrackingSheetInitializer

class OrderTrackingWebViewFragment :
    Hilt_OrderTrackingWebViewFragment<SheetFragmentOrderTrackingWebViewBinding, EmptyViewModel>() {

    /**
     * Computed on first access and then cached, so repeated page loads reuse the same URL.
     */
    private val trackingUrl: String by lazy(TrackingSheetInitializer(this, 0))

    override val viewModel: EmptyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun loadWebPage() {
        // Loads nothing when the binding is null, for example after the view has been destroyed.
        binding?.webView?.loadUrlAsync(trackingUrl)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = BindingInflater.inflate(container, inflater, false, R.layout.sheet_fragment_order_tracking_web_view) as SheetFragmentOrderTrackingWebViewBinding
}
