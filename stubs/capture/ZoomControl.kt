// Stand-in for CameraX's camera2 zoom implementation interface (camera-camera2 is not on the class
// path); reached under this name from app/sync2/SyncController.kt.
package capture

import android.hardware.camera2.TotalCaptureResult
import cameraconfig.RequestOptionsBuilder

interface ZoomControl {
    fun getZoomMin(): Float

    fun getZoomMax(): Float

    fun applyZoomRatio(builder: RequestOptionsBuilder)

    fun onReset()

    fun onCaptureCompleted(result: TotalCaptureResult)
}
