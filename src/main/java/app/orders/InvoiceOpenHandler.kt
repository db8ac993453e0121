/*
 * Callback used by the invoice printing flow: one instance launches the storage permission request
 * again, and the other shows a saved PDF through a chooser of installed apps.
 */
package app.orders

import app.util.StoragePermissions
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment
import java.io.File

/** Type 0 asks for the storage permissions again; any other type opens the saved invoice file in an external app. */
class InvoiceOpenHandler(private val fragment: OrderInvoiceWebViewFragment, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (type==0){
            fragment.permissionLauncher.launch(StoragePermissions.permissions)
        }else {
            // The file path arrives as the callback argument, and a null path becomes an empty
            // File.
            val fullFilePath = p1 as String?
            fragment.printEnabled = false
            val context = fragment.requireContext()
            val file = File(fullFilePath ?: "")
            val intent = Intent(Intent.ACTION_VIEW)
            // FileProvider turns the file into a content URI under the given authority. The read
            // grant lets the chosen app open that URI without storage access of its own.
            val uri = FileProvider.getUriForFile(
                context,
                "com.example.shop.fileprovider",
                file
            )
            intent.setDataAndType(uri, "application/pdf")
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val activity = Intent.createChooser(intent, "Open File")
            // If no app can handle the intent, the exception is only logged and nothing is shown.
            try {
                context.startActivity(activity)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
