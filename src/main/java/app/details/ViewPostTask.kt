package app.details

import android.webkit.WebView

/**
 * Posted once a product web view has finished its page: it asks the view to lay out again, so
 * that the layout listeners see the loaded content's height. [mode] says which product web view
 * posted it (2 or 3).
 */
class ViewPostTask(private val view: WebView, private val mode: Int) : Runnable {
    override fun run() {
        view.requestLayout()
    }
}
