package cameracore

import android.util.Log

// Stand-in for CameraX's logger (camera-core internals); only the call that
// app.callbacks4.CallbackDispatcher makes.
object CameraLogger {
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
