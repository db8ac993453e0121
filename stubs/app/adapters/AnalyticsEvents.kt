// Stand-in for the picker's entry object of the Zendesk Belvedere image picker (not served on Maven Central), reached under this name from
// app/sync/CameraCaptureHelper.kt: one per app, with the registry of pending requests (permissionHelper) and the
// media source (dataSource) that knows the app's context.
package app.adapters

import android.content.Context
import android.util.SparseArray

class AnalyticsEvents private constructor(context: Context) {

    val permissionHelper = IntentRegistry()

    val dataSource = MediaSource(context)

    /** Hands out request ids and keeps the result each pending request waits for. */
    class IntentRegistry {
        val pending = SparseArray<Any?>()

        private var nextId = 1600

        @Synchronized
        fun nextRequestId(): Int = nextId++
    }

    class MediaSource(val context: Any)

    companion object {
        private var instance: AnalyticsEvents? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AnalyticsEvents =
            instance ?: AnalyticsEvents(context.applicationContext ?: context).also { instance = it }
    }
}
