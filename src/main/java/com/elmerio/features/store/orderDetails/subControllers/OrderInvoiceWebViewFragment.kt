/*
 * Shows an order's invoice in a web view and handles print requests for it. The url comes from the
 * "url" argument. When it is not empty, every onStart posts a load for 500 ms later on the main
 * looper. A PrintOrderEvent either shows a please-wait message, when printEnabled is true, or asks
 * for the storage permissions, whose result goes to an InvoicePrintHandler. A second
 * InvoicePrintHandler receives "child_cation" results from the fragment manager of the parent
 * fragment. When the view is torn down, the parent gets a MessageResponseEvent(false).
 */
package com.elmerio.features.store.orderDetails.subControllers

import app.action.ApplicationErrorEvent
import actions.MessageResponseEvent
import app.action.UiAction
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InvoiceBinding
import events.PrintOrderEvent
import javax.inject.Inject
import localization.get
import app.orders.InvoicePrintHandler
import app.util.StoragePermissions

@AndroidEntryPoint
class OrderInvoiceWebViewFragment : Hilt_OrderInvoiceWebViewFragment<InvoiceBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels ()

    @Inject
    lateinit var languageWords: LanguageWords

    val invoiceUrl by lazy {
        arguments?.getString("url")?:""
    }

    val fallbackUrl by lazy {
        arguments?.getString("invoiceFallbackUrl")?:""
    }

    /**
     * Only read in this class, where it picks between the wait message and the permission request.
     */
    var printEnabled = false

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): InvoiceBinding {
        return InvoiceBinding.inflate(inflater, group, false)
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        (action as? PrintOrderEvent)?.apply {
            if(printEnabled) {
                // The text joins the orders page's print phrase and the please-wait word with a
                // comma, and goes to the activity wrapped in an error event.
                sendActionToActivity(ApplicationErrorEvent(ApplicationError(languageWords.pages.orders["print_order_details"].toString() + ", " + languageWords.get("please_wait"))))
            }
            else{
                //  Ask for the storage permissions
                permissionLauncher.launch(StoragePermissions.permissions)
            }
        }
    }

    //  Launcher for the storage permission request
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        InvoicePrintHandler(this)
    )

    override fun createViewModel(): EmptyViewModel {
        return viewModel
    }

    override fun onStart() {
        super.onStart()
        if(invoiceUrl.isNotEmpty()){
            // Each onStart schedules a fresh load, so coming back to the screen loads the invoice
            // again.
            Handler(Looper.getMainLooper()).postDelayed(
                { loadInvoice() }, 500
            )
        }
    }

    override fun onDestroyView() {
        sendActionToParent(MessageResponseEvent(false), false)
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the listener to this fragment means results are delivered only while it is
        // started, and the listener is removed when it is destroyed. If there is no parent
        // fragment, no listener is registered.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(  //  Register the fragment result listener
            "child_cation",
            this,
            InvoicePrintHandler(this@OrderInvoiceWebViewFragment)
        )
    }

    fun loadInvoice() {
        // It is only reached from onStart, which skips an empty url.
        binding?.webView?.loadUrlAsync(invoiceUrl)
    }


}
