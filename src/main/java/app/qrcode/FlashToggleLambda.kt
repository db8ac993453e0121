/*
 * Flips the shared ScannerDelegate flash flag on each click and sets the camera torch to match
 * when a camera exists.
 */
package app.qrcode

import android.view.View
import app.delegate.ScannerDelegate

object FlashToggleLambda : Function1<View, Unit> {
    override fun invoke(view: View) {
        ScannerDelegate.isFlashOn = !ScannerDelegate.isFlashOn
        val isOn = ScannerDelegate.isFlashOn
        ScannerDelegate.camera?.cameraControl?.enableTorch(isOn)
    }
}
