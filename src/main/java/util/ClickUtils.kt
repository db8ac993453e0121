package util

import android.view.View

object ClickUtils {

    /** Sets a plain click listener on the view that passes the clicked view to action. */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
