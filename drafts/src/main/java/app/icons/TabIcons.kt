package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Icons of the bottom tabs.
 */
object TabIcons {
    /**
     * The drawable [iconRes] tinted with [color] (an ARGB value), at [size] pixels square.
     */
    @JvmStatic
    fun tinted(context: Context, iconRes: Int, color: Long, size: Int): Drawable? {
        val icon = ContextCompat.getDrawable(context, iconRes)?.mutate() ?: return null
        val wrapped = DrawableCompat.wrap(icon)
        DrawableCompat.setTint(wrapped, color.toInt())
        wrapped.setBounds(0, 0, size, size)
        return wrapped
    }
}
