package app.video

import android.view.View
import android.widget.FrameLayout

/**
 * The video widget of an in-app message (the in-app messaging SDK's video view; stand-in): its
 * playback controls sit in a frame of the message layout.
 */
class VideoWidget {

    /** Attaches the playback controls to [controllerContainer]; [show] makes them visible at once. */
    fun attachController(controllerContainer: FrameLayout, show: Boolean) {
        controllerContainer.visibility = if (show) View.VISIBLE else View.GONE
    }
}
