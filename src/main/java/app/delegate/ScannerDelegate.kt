package app.delegate

import androidx.camera.view.PreviewView
import app.checkout.purchase.MultiTaskRunnable
import cameraprovider.CameraProviderHandle
import com.elmerio.bases.BaseFragment
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import scanner.CameraScanner

/**
 * The QR scanner's camera start and torch state. The camera set-up itself is MultiTaskRunnable's
 * camera job (kind 7); the camera it binds is kept on CameraScanner.
 */
object ScannerDelegate {
    var isFlashOn: Boolean = false

    /** The camera bound by the last start, or null before one is bound. */
    val camera: CameraProviderHandle.BoundCamera?
        get() = CameraScanner.camera as? CameraProviderHandle.BoundCamera

    /**
     * Binds the preview to [scannerView] and the code analysis to [fragment]'s lifecycle, once the
     * view is laid out; each code read goes to [onCode].
     */
    fun start(fragment: BaseFragment<*, *>, scannerView: PreviewView, onCode: Function1<*, *>) {
        if (CameraScanner.cameraProviderFuture == null) {
            CameraScanner.cameraProviderFuture = CompletableFuture.completedFuture(CameraProviderHandle())
        }
        if (CameraScanner.analysisExecutor == null) {
            CameraScanner.analysisExecutor = Executors.newSingleThreadExecutor()
        }
        scannerView.post(MultiTaskRunnable(fragment, scannerView, onCode))
    }
}
