package helpers

import scanner.QrScanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * The app-preview screen's QR reader, kept outside the fragment: the running read, the thread it
 * reads on, where a read code goes and the reader. The screen clears all of it when it is
 * destroyed.
 */
object PreviewTasks {
    var future: Future<*>? = null
    var executor: ExecutorService? = null
    var callback: ((String) -> Unit)? = null
    var result: QrScanner? = null
}
