package checks

import android.util.Log

/**
 * Writes warnings of the camera pipeline to the log.
 */
object OffsetFactory {
    /**
     * Logs [message] as a warning; [withStack] adds the stack of the caller.
     */
    @JvmStatic
    fun warn(message: String, withStack: Boolean) {
        if (withStack) {
            Log.w("CameraX", message, Throwable())
        } else {
            Log.w("CameraX", message)
        }
    }
}
