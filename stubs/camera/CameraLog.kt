// Stand-in for CameraX's Logger (camera-core is not on the class path); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package camera

import android.util.Log

object CameraLog {
    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean = Log.isLoggable(tag, level)

    /** The same check under the name app/sync3/EventWorker.kt calls. */
    @JvmStatic
    fun isEnabled(level: Int, tag: String): Boolean = isLoggable(level, tag)

    /** An error line with its cause (app/sync2/SyncController.kt). */
    @JvmStatic
    fun log(tag: String, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }
}
