package app.views

import android.view.View
import android.view.ViewGroup

object ChildViewFinder {

    /** The first view with this id among the children of root (root itself is not tested), or null. */
    @JvmStatic
    fun find(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
