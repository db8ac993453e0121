// Stand-in for CameraX's SurfaceRequest (a preview's request for a surface of a given resolution);
// reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package camera

import android.util.Size
import concurrent.FutureCompleter

class PreviewSurfaceRequest(val resolution: Size) {
    val cancellationCompleter = FutureCompleter()
    var surfaceWillNotBeProvided = false
        private set

    /** Tells the camera that no surface will come for this request. */
    fun willNotProvideSurface(): Boolean {
        if (surfaceWillNotBeProvided) return false
        surfaceWillNotBeProvided = true
        return true
    }
}
