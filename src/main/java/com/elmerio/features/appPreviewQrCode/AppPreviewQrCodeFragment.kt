package com.elmerio.features.appPreviewQrCode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.action.ApplicationErrorEvent
import app.action.LoadingStateEvent
import app.action.UiAction
import app.databinding.AppPreviewQrCodeBinding as ItemSource
import helpers.PreviewTasks
import preview.PreviewRetryEvent
import app.util.setClickHandler
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import scanner.QrScanner
import app.util.AppConfigHolder
import java.util.concurrent.Executors

@AndroidEntryPoint
class AppPreviewQrCodeFragment: Hilt_AppPreviewQrCodeFragment<ItemSource, AppPreviewQrCodeViewModel>() {

    val qrCodeViewModel by viewModels<AppPreviewQrCodeViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ItemSource.inflate(inflater,container,false)
    }

    override fun createViewModel(): BaseViewModel {
        return qrCodeViewModel
    }
    override fun setupViews() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            reCreateBinding()
        }
        binding?.actionTextView?.setClickHandler {
            reCreateBinding()
        }
        // The QR code is shared as soon as views are set up, and again after each error, so a
        // failed attempt retries on its own.
        lifecycleScope.launch {
            this@AppPreviewQrCodeFragment.shareQrCode()
        }
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> {
                // Pull-to-refresh and the action text both rebuild the binding, so this flag is
                // the only thing that tracks the spinner.
                binding?.swipeRefreshLayout?.isRefreshing = action.isLoading
            }
            is ApplicationErrorEvent -> {
                // The base shows the error; the QR share starts again as a retry.
                lifecycleScope.launch {
                    shareQrCode()
                }
            }
            is PreviewRetryEvent -> {
                navigateToDestinationWithDefaults(R.id.home_graph)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the shared preview task state
        PreviewTasks.future?.cancel(true)
        // Fields are nulled only after cancel and shutdown, so no task, executor, callback or
        // result outlives this fragment.
        PreviewTasks.future = null
        PreviewTasks.executor?.shutdown()
        PreviewTasks.executor = null
        PreviewTasks.callback = null
        PreviewTasks.result = null
    }

    /**
     * After 450 ms, starts reading a preview code; on the main thread a read code becomes the
     * store the app talks to, and the view model loads it.
     */
    suspend fun shareQrCode() {
        delay(450)
        PreviewTasks.callback = { code ->
            // The read code names the store the app now talks to.
            AppConfigHolder.storeIdentifier = code
            qrCodeViewModel.loadPreview()
        }
        val reader = PreviewTasks.result ?: QrScanner().also { PreviewTasks.result = it }
        val thread = PreviewTasks.executor ?: Executors.newSingleThreadExecutor().also { PreviewTasks.executor = it }
        PreviewTasks.future?.cancel(true)
        PreviewTasks.future = thread.submit {
            reader.scan { code ->
                activity?.runOnUiThread { PreviewTasks.callback?.invoke(code) }
            }
        }
    }

    /** Drops the running read and reads again (pull-to-refresh and the action text). */
    fun reCreateBinding() {
        PreviewTasks.future?.cancel(true)
        lifecycleScope.launch { shareQrCode() }
    }
}
