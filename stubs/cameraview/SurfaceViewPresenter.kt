// Stand-in for CameraX's SurfaceViewImplementation (the SurfaceView a PreviewView shows, and its
// surface request callback); reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called
// there only.
package cameraview

import android.util.Size
import android.view.SurfaceView
import camera.PreviewSurfaceRequest
import cameraconfig.SurfaceReleaseListener

class SurfaceViewPresenter(val surfaceView: SurfaceView) {
    val requestCallback = RequestCallback(this)

    class RequestCallback(val implementation: SurfaceViewPresenter) {
        var surfaceRequest: PreviewSurfaceRequest? = null
        var surfaceNotInUseListener: SurfaceReleaseListener? = null
        var targetSize: Size? = null
        var wasSurfaceProvided = false
        var needToInvalidate = false
        var currentSurfaceSize: Size? = null

        /** The request can be answered once the view's surface has the requested size. */
        fun tryToComplete(): Boolean {
            val request = surfaceRequest ?: return false
            if (wasSurfaceProvided || currentSurfaceSize != request.resolution) return false
            wasSurfaceProvided = true
            return true
        }
    }
}
