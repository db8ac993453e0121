package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** Reads a colour resource in a context. */
object ColorCompat {
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
