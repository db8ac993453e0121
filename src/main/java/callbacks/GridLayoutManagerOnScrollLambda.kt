package callbacks

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

/**
 * Paging of the category screen's grid: as the list's, with the first visible position taken over
 * the grid's spans.
 */
class GridLayoutManagerOnScrollLambda(
    private val layoutManager: StaggeredGridLayoutManager,
    private val fragment: ProductsCategoryFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val model = fragment.getViewModelProperty()
        val visible = layoutManager.childCount
        val total = layoutManager.itemCount
        val first = layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: 0
        if (!model.isLoadingMore && model.pagination.next != null && visible + first >= total) {
            model.pagination.currentPage += 1
            fragment.loadProducts()
        }
    }
}
