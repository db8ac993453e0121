// Stand-in for CameraX's camera2 request options builder (camera-camera2 is not on the class path);
// reached under this name from app/sync2/SyncController.kt. Members called there only.
package cameraconfig

import android.hardware.camera2.CaptureRequest

interface RequestOptionsBuilder {
    fun <T> setOption(key: CaptureRequest.Key<T>, value: T)
}
