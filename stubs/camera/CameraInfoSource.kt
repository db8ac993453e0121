// Stand-in for CameraX's camera2 characteristics wrapper (camera-camera2 is not on the class path);
// reached under this name from app/sync2/SyncController.kt. Members called there only.
package camera

import android.hardware.camera2.CameraCharacteristics

interface CameraInfoSource {
    fun <T> read(key: CameraCharacteristics.Key<T>): T?
}
