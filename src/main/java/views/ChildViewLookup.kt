package views

import android.view.View
import android.view.ViewGroup

/** Finds a view by id among the children of a layout's root (the root itself excluded). */
object ViewLookup {
    fun findChildViewById(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }
}

/** The same lookup, under the name that the loyalty items list uses. */
object ViewFinder {
    fun findChildViewById(rootView: View, id: Int): View? = ViewLookup.findChildViewById(rootView, id)
}
