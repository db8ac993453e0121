package graphics

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** Loads the app's vector icons (drawable resources) in a given theme. */
object VectorIconLoader {
    /** The drawable [resId] of [resources] in [theme]; the id must name a drawable. */
    fun create(resources: Resources, resId: Int, theme: Resources.Theme?): Drawable =
        ResourcesCompat.getDrawable(resources, resId, theme)!!
}
