package app.delegate

import app.qrcode.QrCodeCallback
import com.elmerio.features.store.qrCode.QrCodeFragment
import kotlinx.coroutines.delay
import scanner.QrScanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * The QR screen's scanner, kept outside the fragment: the reader, the thread it reads on, the
 * running read and where a read code goes. The screen clears all of it when it is destroyed.
 */
object ScannerHolder {
    var scanTask: Future<*>? = null
    var executor: ExecutorService? = null
    var scanner: QrScanner? = null
    var resultListener: ((String) -> Unit)? = null
    var isFlashOn: Boolean = false

    /** Turns the torch on when it is off and off when it is on. */
    fun toggleFlash() {
        isFlashOn = !isFlashOn
        scanner?.enableTorch(isFlashOn)
    }

    /**
     * After 450 ms, starts reading; a read code is looked up as a product by the screen
     * (QrCodeCallback's search mode), on the main thread.
     */
    suspend fun startScanning(fragment: QrCodeFragment) {
        delay(450)
        val onCode = QrCodeCallback(fragment, 1)
        resultListener = { code -> onCode(code) }
        val reader = scanner ?: QrScanner().also { scanner = it }
        val thread = executor ?: Executors.newSingleThreadExecutor().also { executor = it }
        scanTask = thread.submit {
            reader.scan { code ->
                fragment.activity?.runOnUiThread { resultListener?.invoke(code) }
            }
        }
    }

    /** The same as starting: used after a failed lookup, to read the next code. */
    suspend fun restartScanning(fragment: QrCodeFragment) {
        scanTask?.cancel(true)
        startScanning(fragment)
    }
}
