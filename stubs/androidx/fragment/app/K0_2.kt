// Stand-in for the fragment library's FragmentTransitionImpl helper that reads a view's bounds on
// screen (package-private in the library), reached under its shrunk name from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package androidx.fragment.app

import android.graphics.Rect
import android.view.View

object K0_2 {
    /** Writes [view]'s bounds on screen into [rect]. */
    @JvmStatic
    fun j(view: View, rect: Rect) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
