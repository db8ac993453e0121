/*
 * Adapts a View.OnClickListener into a ClickableSpan and passes the tapped view on to it.
 */
package app.util

import android.text.style.ClickableSpan
import android.view.View

class ListenerClickableSpan(
    private val listener: View.OnClickListener
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onClick(widget)
    }
}
