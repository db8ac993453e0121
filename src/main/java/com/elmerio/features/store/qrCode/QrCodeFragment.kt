/*
 * Screen that scans QR codes and opens the matching product. setupViews logs an analytics event,
 * wires the flash and close buttons, and fills in the localized texts. It then starts the shared
 * ScannerHolder scanner in the lifecycle scope. onAction handles the results: a successful lookup
 * opens the first product, and an empty result becomes an ApplicationErrorEvent that restarts
 * scanning. onDestroy cancels the holder's task and releases its executor, scanner and listener.
 */
package com.elmerio.features.store.qrCode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.action.ApplicationErrorEvent
import app.action.LoadingStateEvent
import app.action.UiAction
import app.analytics.AnalyticsTracker
import app.databinding.QrCodeBinding as FragmentQrCodeBinding
import app.delegate.ScannerHolder
import app.extensions.getOrDefault
import app.qrcode.GetProductByQrCodeSuccess
import app.util.setClickHandler
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QrCodeFragment: Hilt_QrCodeFragment<FragmentQrCodeBinding, QrCodeViewModel>() {
    override val viewModel: QrCodeViewModel by viewModels()
    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var analyticsEvents: AnalyticsTracker

    override fun setupViews() {
        analyticsEvents.logEvent("qr_scan")
        binding?.apply {
            btnOpenFlash.setClickHandler { ScannerHolder.toggleFlash() }
            btnCloseQrCode.setClickHandler { activity?.onBackPressedDispatcher?.onBackPressed() }

            tvTitle.text = languageWords.getOrDefault("title_qr_code")
            // A pull-to-refresh is cancelled at once, so the spinner only follows
            // LoadingStateEvent.
            swipeRefresh.setOnRefreshListener { swipeRefresh.isRefreshing = false }
            tvFocusHint.text = languageWords.getOrDefault("focus_to_read_qr_code")
        }
        lifecycleScope.launch { ScannerHolder.startScanning(this@QrCodeFragment) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQrCodeBinding = FragmentQrCodeBinding.inflate(inflater, container, false)

    override fun onAction(action: UiAction) {
        // super runs first for every action, before the cases below.
        super.onAction(action)
        when (action) {
            is LoadingStateEvent -> binding?.swipeRefresh?.setRefreshing(action.isLoading)
            is GetProductByQrCodeSuccess -> {
                // Only the first product in the data is opened; a null or empty list falls through
                // to the elvis branch.
                action.productsCategory.data?.firstOrNull()?.also { product ->
                    openProduct(product, R.id.action_qrCodeFragment_to_productDetailsFragment, true)
                } ?: {
                    val errorMessage = languageWords.getOrDefault("this_product_not_found")
                    // Dispatching back through onAction reaches the ApplicationErrorEvent case,
                    // which restarts the scanner.
                    onAction(ApplicationErrorEvent(ApplicationError(errorMessage)))
                }()
            }
            is ApplicationErrorEvent -> {
                // The base shows the error; restart the scanner
                lifecycleScope.launch { ScannerHolder.restartScanning(this@QrCodeFragment) }
            }
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // The task is cancelled before its executor is shut down. Every holder field is then
        // nulled, so a later screen starts with empty holder state.
        ScannerHolder.scanTask?.cancel(true)
        ScannerHolder.scanTask = null
        ScannerHolder.executor?.shutdown()
        ScannerHolder.executor = null
        ScannerHolder.scanner = null
        ScannerHolder.resultListener = null
    }
}
