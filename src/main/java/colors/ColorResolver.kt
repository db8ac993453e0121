package colors

import android.content.Context
import androidx.core.content.ContextCompat

object ColorResolver {

    /** The colour resource colorRes in context's theme. */
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
