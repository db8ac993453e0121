/*
 * Stops the refresh indicator straight after each pull-to-refresh gesture on the given layout.
 */
package app.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener

/**
 * Hides the refresh indicator of the layout as soon as a refresh is requested.
 */
class RefreshStopListener(private val layout: ElmerioSwipeToRefreshLayout, private val kind: Int) : RefreshListener {
    override fun onRefresh() {
        when (kind) {
            0 -> {
                // Both kinds do the same thing, and the cast only widens the type to
                // SwipeRefreshLayout.
                val swipe0 = layout as SwipeRefreshLayout
                swipe0.isRefreshing = false
            }
            else -> {
                val swipeElse = layout as SwipeRefreshLayout
                swipeElse.isRefreshing = false
            }
        }
    }
}
