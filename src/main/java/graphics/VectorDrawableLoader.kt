package graphics

import android.content.res.Resources
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

object VectorDrawableLoader {

    /** The vector drawable resource, inflated for theme; a resource that isn't a vector fails. */
    @JvmStatic
    fun load(resources: Resources, drawableRes: Int, theme: Resources.Theme?): VectorDrawableCompat =
        VectorDrawableCompat.create(resources, drawableRes, theme)!!
}
