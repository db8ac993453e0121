package helpers

import android.content.Context
import android.view.View

object UiUtils {

    /** Tablets are screens whose smallest width is at least 600dp. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun setOnClickAction(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
