package callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

/**
 * Paging of the category screen's list: when the last rows come into view and no request is
 * running, the next page is asked for (only while the server announced one).
 */
class LayoutManagerOnScrollLambda(
    private val layoutManager: LinearLayoutManager,
    private val fragment: ProductsCategoryFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val model = fragment.getViewModelProperty()
        val visible = layoutManager.childCount
        val total = layoutManager.itemCount
        val first = layoutManager.findFirstVisibleItemPosition()
        if (!model.isLoadingMore && model.pagination.next != null && visible + first >= total) {
            model.pagination.currentPage += 1
            fragment.loadProducts()
        }
    }
}
