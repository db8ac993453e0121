package app.compat

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Colour and service lookups on a context, through ContextCompat (the theme-aware colour on every
 * API level).
 */
object ContextColors {

    @ColorInt
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @ColorInt
    @JvmStatic
    fun get(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun <T : Any> getSystemService(context: Context, serviceClass: Class<T>): T =
        ContextCompat.getSystemService(context, serviceClass)!!
}
