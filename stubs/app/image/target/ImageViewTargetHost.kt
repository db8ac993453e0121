// Stand-in for the messenger SDK's image target (start, error, success); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package app.image.target

import android.graphics.drawable.Drawable

interface ImageViewTargetHost {
    fun onStart(drawable: Drawable?)

    fun onError(drawable: Drawable?)

    fun onSuccess(drawable: Drawable?)
}
