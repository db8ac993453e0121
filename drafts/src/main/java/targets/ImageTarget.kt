package targets

import android.graphics.drawable.Drawable

/**
 * Receives the drawables of an image request: the placeholder, the error image or the result.
 */
interface ImageTarget {
    fun onStart(drawable: Drawable?)

    fun onError(drawable: Drawable?)

    fun onSuccess(drawable: Drawable?)
}
