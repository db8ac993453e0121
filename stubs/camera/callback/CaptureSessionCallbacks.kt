// Stand-in for a CameraX internal (camera-core is not served on Maven Central), reached under this
// name from app/task/TaskRunnable.kt: tells a capture session's callback that a surface is prepared.
package camera.callback

import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.view.Surface

object CaptureSessionCallbacks {
    fun notifySurfacePrepared(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession, surface: Surface) {
        if (Build.VERSION.SDK_INT >= 23) callback.onSurfacePrepared(session, surface)
    }
}
