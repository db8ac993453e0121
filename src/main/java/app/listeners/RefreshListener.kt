package app.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.allComments.AllCommentsFragment

/**
 * The pull-to-refresh of the all-comments list: loads the comments again. [kind] is the case of
 * the merged listener that the screen uses (4) and selects nothing else.
 */
class RefreshListener(
    private val fragment: AllCommentsFragment,
    @Suppress("unused") private val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshComments()
    }
}
