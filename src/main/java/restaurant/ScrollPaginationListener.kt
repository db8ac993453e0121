package restaurant

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.models.StoreCategory

/**
 * Asks for the next page of the category when the list is scrolled to its last item and the
 * last page names a next one. canLoadMore marks a request in flight; the screen resets it when
 * the page arrives.
 */
class ScrollPaginationListener(
    private val fragment: ProductsListRestaurantFragment,
    private val layoutManager: StaggeredGridLayoutManager,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val viewModel = fragment.createViewModel()
        if (viewModel.canLoadMore) return
        val pagination = viewModel.pagination
        if (pagination.next == null && pagination.nextPageUrl == null) return
        val lastVisible = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        if (lastVisible < layoutManager.itemCount - 1) return
        @Suppress("DEPRECATION")
        val category = fragment.requireArguments().getParcelable<StoreCategory>("storeCategory") ?: return
        viewModel.canLoadMore = true
        viewModel.loadProducts(category, pagination.copy(currentPage = pagination.currentPage + 1))
    }
}
