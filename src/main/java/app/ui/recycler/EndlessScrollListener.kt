/*
 * Asks a subclass to load the next page once a linear or staggered list is scrolled to its end.
 * The constructor that is called records which kind of layout manager is held, and each scroll
 * event casts back to that kind. A load is requested only while the subclass reports neither
 * loading nor last page, so while isLoading stays false, every further scroll event can call
 * loadNextPage again.
 */
package app.ui.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener : RecyclerView.OnScrollListener {

    /**
     * Lists with fewer adapter items than this never trigger a load.
     */
    private val visibleThreshold = 15
    private val layoutManager: RecyclerView.LayoutManager
    /**
     * 0 for the linear constructor, 1 for the staggered one; onScrolled branches on it.
     */
    private var orientation = 0

    constructor(lm: LinearLayoutManager) {
        layoutManager = lm
        orientation = 0
    }

    constructor(lm: StaggeredGridLayoutManager) {
        layoutManager = lm
        orientation = 1
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        when (orientation) {
            0 -> {
                super.onScrolled(rv, dx, dy)
                val lm = layoutManager as LinearLayoutManager
                // totalItemCount holds the number of attached children, and lastVisibleItem holds
                // the adapter's total item count.
                val totalItemCount = lm.childCount
                val lastVisibleItem = lm.itemCount
                val firstVisibleItem = lm.findFirstVisibleItemPosition()

                if (!isLastPage() && !isLoading()) {
                    // Passes when the first visible position plus the attached children reach the
                    // item count; e.g. 20 items, 6 children and first visible 14 give 20 >= 20, so
                    // a page loads.
                    if ((totalItemCount + firstVisibleItem) >= lastVisibleItem
                        && firstVisibleItem >= 0
                        && lastVisibleItem >= visibleThreshold
                    ) {
                        loadNextPage()
                    }
                }
            }

            else -> {
                super.onScrolled(rv, dx, dy)
                val lm = layoutManager as StaggeredGridLayoutManager
                val totalItemCount = lm.childCount
                val lastVisibleItem = lm.itemCount
                // One slot per lane, sized by lm.spanCount.
                val pastVisiblesItems: IntArray? = IntArray(lm.spanCount)
                // First visible position of every span, taking reverse layout into account.
                lm.findFirstVisibleItemPositions(pastVisiblesItems!!)

                // Only the first span's position is used, so the test matches the linear case but
                // is tied to lane 0.
                val firstVisibleItem = pastVisiblesItems[0]
                if (!isLastPage() && !isLoading()) {
                    if ((totalItemCount + firstVisibleItem) >= lastVisibleItem
                        && firstVisibleItem >= 0
                        && lastVisibleItem >= visibleThreshold
                    ) {
                        loadNextPage()
                    }
                }
            }
        }
    }

    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean
    abstract fun loadNextPage()
}
