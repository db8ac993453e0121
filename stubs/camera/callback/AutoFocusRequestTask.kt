// Stand-in for a CameraX internal (camera-core is not served on Maven Central), reached under this
// name from app/task/TaskRunnable.kt: a task that holds the capture session's state callback.
package camera.callback

import android.hardware.camera2.CameraCaptureSession

class AutoFocusRequestTask(val callback: CameraCaptureSession.StateCallback)
