package video

import android.view.View
import android.widget.FrameLayout

/**
 * Builds the video widget of an in-app campaign; [logTag] prefixes its log lines.
 */
class InAppVideoWidget(@JvmField val logTag: String) {

    /** Attaches the campaign video's controls to [controllerContainer]; [show] makes them visible. */
    fun attachController(controllerContainer: FrameLayout, show: Boolean) {
        controllerContainer.visibility = if (show) View.VISIBLE else View.GONE
    }
}
