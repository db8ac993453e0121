// Stand-in for the helpers of the Zendesk Belvedere image picker (not served on Maven Central), reached under this name from app/sync/CameraCaptureHelper.kt:
// the picker's fragment of an activity (added once, found again later), and the picker's log.
package app.adapters

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import zendesk.belvedere.ImageStream

object PickerUtils {
    private const val TAG = "Belvedere"
    private const val FRAGMENT_TAG = "belvedere_image_stream"

    fun getImageStream(activity: AppCompatActivity): ImageStream {
        val manager = activity.supportFragmentManager
        val existing = manager.findFragmentByTag(FRAGMENT_TAG) as? ImageStream
        if (existing != null) return existing
        val stream = ImageStream()
        manager.beginTransaction().add(stream, FRAGMENT_TAG).commitNow()
        return stream
    }

    // The picker's debug lines carry no text of their own here.
    fun logDebug() {
        Log.d(TAG, "debug")
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
