package vector

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/** Loads a vector drawable; it throws when the resource can't be read as one. */
object VectorLoader {
    fun load(resources: Resources, resId: Int, theme: Resources.Theme?): Drawable =
        VectorDrawableCompat.create(resources, resId, theme)!!
}
