package brandlist

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.features.store.brands.BrandsFragment

/**
 * Paging of the brands grid: when the last brands come into view, no request is running and the
 * server announced a next page, the next page is asked for with the filter text in the box.
 */
class BrandScrollListener(
    private val fragment: BrandsFragment,
    private val layoutManager: StaggeredGridLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val model = fragment.viewModel
        val visible = layoutManager.childCount
        val total = layoutManager.itemCount
        val first = layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: 0
        if (!model.isLoading && model.pagination.next != null && visible + first >= total) {
            model.isLoading = true
            model.pagination.currentPage += 1
            model.fetchBrands(fragment.binding?.edtFilter?.text?.toString().orEmpty())
        }
    }
}
