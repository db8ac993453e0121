// Stand-in for ExoPlayer's Log; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package mediautil

import android.util.Log

object Logger {
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
