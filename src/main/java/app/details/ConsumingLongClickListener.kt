package app.details

import android.view.View

/**
 * Takes every long press on the description web views (kinds 0 to 2, one per view), so that no
 * text selection or context menu starts.
 */
class ConsumingLongClickListener(private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = true
}
