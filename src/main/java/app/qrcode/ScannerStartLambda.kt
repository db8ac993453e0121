/*
 * Suspends for 450 ms, then starts the scanner on the fragment's scannerView in lookup mode; the
 * binding must still exist at that point.
 */
package app.qrcode

import app.delegate.ScannerDelegate
import com.elmerio.features.store.qrCode.QrCodeFragment
import kotlinx.coroutines.delay

class ScannerStartLambda(
    private val fragment: QrCodeFragment
) {
    suspend operator fun invoke() {
        delay(450)
        ScannerDelegate.start(
            fragment,
            fragment.binding!!.scannerView,
            QrCodeCallback(fragment, 1)
        )
    }
}
