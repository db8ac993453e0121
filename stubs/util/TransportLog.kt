// Stand-in for datatransport's Logging; reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package util

import android.util.Log

object TransportLog {
    fun error(tag: String, message: String, e: Throwable) {
        Log.e("TRuntime.$tag", message, e)
    }

    fun debug(tag: String, message: String, arg: Any?) {
        Log.d("TRuntime.$tag", String.format(message, arg))
    }
}
