package viewlookup

import android.view.View
import android.view.ViewGroup

/** Finds a view by id among a layout's children, as a view binding does. */
object ChildViewLookup {

    /** The first child (at any depth) of [rootView] with [id], or null; the root itself is not checked. */
    fun <T : View> findChildViewById(rootView: View, id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<T>(id)
            if (view != null) return view
        }
        return null
    }
}
