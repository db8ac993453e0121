package app.task

import android.print.PageRange
import android.print.PrintDocumentAdapter

/**
 * The write step of printing a page to a file (kind 12: the order invoice). Whoever starts the
 * write sets [onFinished]; it runs once the pages are written.
 */
class PrintSettingsHelper(private val kind: Int) : PrintDocumentAdapter.WriteResultCallback() {

    var onFinished: (() -> Unit)? = null

    override fun onWriteFinished(pages: Array<out PageRange>?) {
        onFinished?.invoke()
    }
}
