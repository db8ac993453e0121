package logs

import android.util.Log

/**
 * The log of the media player.
 */
object Logger {
    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}
