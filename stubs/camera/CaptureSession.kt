package camera

import java.util.concurrent.Executor

// Stand-in for CameraX's capture session (camera-camera2 internals); only the member that
// app.callbacks4.CallbackDispatcher uses: the session's own executor.
abstract class CaptureSession {
    abstract val executor: Executor
}
