package app.search

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.features.store.search.SearchFragment

/**
 * The search grid's paging listener: when scrolling down reaches the last row of [layoutManager],
 * no load is running and a next page exists, the fragment loads the next page (the same test as
 * the product grid's own listener).
 */
class FetchSchemaLambda(
    private val layoutManager: StaggeredGridLayoutManager,
    private val fragment: SearchFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastVisible = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
        val viewModel = fragment.viewModel
        if (dy > 0 && !viewModel.isLoadingMore && viewModel.pagination.next != null &&
            lastVisible >= layoutManager.itemCount - 1
        ) {
            fragment.loadNextPage()
        }
    }
}
