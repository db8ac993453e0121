package imageloading

import android.graphics.drawable.Drawable
import painting.ImagePainter

/**
 * The state of an image shown on screen, updated as its request goes on.
 */
class ImageRequestState {
    @JvmField
    var state: Any? = null

    fun toPainter(drawable: Drawable): ImagePainter = ImagePainter(drawable)

    fun updateState(newState: Any?) {
        state = newState
    }
}
