/*
 * Grid scroll listener that loads the next brand page itself through the owning fragment's view
 * model once the list is scrolled to its end.
 */
package app.ui.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brand.BrandProductsScrollListener

abstract class InfiniteScrollListener(private val layoutManager: GridLayoutManager) :
    RecyclerView.OnScrollListener() {

    private val loadThreshold = 15

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        val totalItemCount: Int = layoutManager.childCount
        val lastVisibleItem: Int = layoutManager.itemCount
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
        // The brand details listener is the only subclass.
        val fragment = (this as BrandProductsScrollListener).fragment

        // Loading stops once pagination.next is null; apart from that, the end-of-list test is the
        // same as in the linear and staggered listener.
        if (!fragment.viewModel.isLoading && (fragment.viewModel.pagination.next != null)
            && (totalItemCount + firstVisibleItemPosition) >= lastVisibleItem &&
            firstVisibleItemPosition >= 0 && lastVisibleItem >= loadThreshold
        ) {
            // The flag is set before the fetch, so later scroll events skip this block until it is
            // reset.
            fragment.viewModel.isLoading = true
            fragment.showLoadMore(true)
            fragment.viewModel.pagination.currentPage++
            fragment.viewModel.fetchBrand(fragment.brand.id.toString())
        }
    }
}
