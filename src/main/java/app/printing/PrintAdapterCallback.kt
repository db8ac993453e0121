package app.printing

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import app.task.PrintSettingsHelper
import java.io.File

/**
 * Prints [adapter]'s document (a web page) to a PDF file without the print dialog: once laid
 * out, all pages are written to [fileName] in [directory], and [onSaved] gets the file's path.
 */
class PrintAdapterCallback(
    private val adapter: PrintDocumentAdapter,
    private val writeCallback: PrintSettingsHelper,
    private val directory: File,
    private val fileName: String,
    private val onSaved: (Any?) -> Unit,
) : PrintDocumentAdapter.LayoutResultCallback() {

    override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
        val file = File(directory, fileName)
        val descriptor = ParcelFileDescriptor.open(
            file,
            ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE or ParcelFileDescriptor.MODE_READ_WRITE
        )
        writeCallback.onFinished = {
            descriptor.close()
            onSaved(file.absolutePath)
        }
        adapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(), writeCallback)
    }
}
