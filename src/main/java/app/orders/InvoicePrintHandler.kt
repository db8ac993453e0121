/*
 * Drives invoice printing for OrderInvoiceWebViewFragment. As a fragment result listener it
 * forwards a UiAction from a child fragment to the fragment. As the storage permission callback it
 * either handles the denial and leaves the screen, or renders the WebView to a PDF in the app's
 * documents folder and passes the result to InvoiceOpenHandler type 1, which opens the file.
 */
package app.orders

import app.util.FileUtils
import app.util.StoragePermissions
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment
import app.task.PrintSettingsHelper
import app.action.UiAction
import androidx.activity.result.ActivityResultCallback as ResultCallback
import androidx.navigation.fragment.NavHostFragment as NavigationUtils
import app.printing.PrintAdapterCallback

/**
 * Combined handler implementing [FragmentResultListener] and [ResultCallback],
 * handling child-fragment actions and storage-permission results.
 */
class InvoicePrintHandler(private val fragment: OrderInvoiceWebViewFragment) : FragmentResultListener, ResultCallback<Map<String, Boolean>> {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // API 33 added the class-checked getParcelable overload, and older versions use the
        // untyped one. A missing action is ignored.
        val action = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("child_cation", UiAction::class.java)
        } else {
            bundle.getParcelable<UiAction>("child_cation")
        }
        if (action != null) {
            fragment.handleAction(action)
        }
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        // A single denied permission is enough to take this branch. InvoiceOpenHandler type 0 is
        // handed over so the request can be launched again, and the screen is left in any case.
        if (result.containsValue(false)) {
            fragment.binding?.root?.let { root ->
                fragment.activity?.let { activity ->
                    FileUtils.requestPermissions(
                        activity, StoragePermissions.permissions,
                        root,
                        fragment.getString(2132018012),
                        InvoiceOpenHandler(fragment, 0)
                    )
                }
            }
            NavigationUtils.findNavController(fragment).navigateUp()
        } else {
            fragment.printEnabled = true
            // For example, a fallbackUrl of "42" gives "Order#42-invoice.pdf". The text must parse
            // as a Long.
            val fileName = "Order#${fragment.fallbackUrl.toLong()}-invoice.pdf"
            val localFiles = fragment.requireContext().getExternalFilesDirs(Environment.DIRECTORY_DOCUMENTS)
            // The output is A4 at 600 dpi with no margins. onLayout is called directly with these
            // attributes rather than through the print dialog, and PrintAdapterCallback receives
            // the first external documents directory.
            val printAttributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()
            val printAdapter = fragment.binding!!.webView.createPrintDocumentAdapter(fileName)
            printAdapter.onLayout(null, printAttributes, null, PrintAdapterCallback(printAdapter, PrintSettingsHelper(12), localFiles[0], fileName, InvoiceOpenHandler(
                fragment, 1
            )), null)
        }
    }
}
