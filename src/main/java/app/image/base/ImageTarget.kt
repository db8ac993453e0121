package app.image.base

import android.graphics.drawable.Drawable

/**
 * A target that shows the images of a request in a view: the drawable the view shows now.
 */
interface ImageTarget {
    fun getDrawable(): Drawable?
}
