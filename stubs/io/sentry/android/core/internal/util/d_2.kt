// Stand-in for Sentry's first-draw listener (FirstDrawDoneListener of sentry-android-core, whose
// constructor is private): runs the callback once, after the view's first draw, and then stops
// listening.
package io.sentry.android.core.internal.util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

class d_2(val view: View, val callback: Runnable?) : ViewTreeObserver.OnDrawListener {
    private val handler = Handler(Looper.getMainLooper())
    private var done = false

    override fun onDraw() {
        if (done) return
        done = true
        val listener = this
        handler.postAtFrontOfQueue { view.viewTreeObserver.removeOnDrawListener(listener) }
        if (callback != null) handler.postAtFrontOfQueue(callback)
    }
}
