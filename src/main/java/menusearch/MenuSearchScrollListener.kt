package menusearch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuSearchBinding
import com.elmerio.features.menuTheme.search.MenuSearchFragment

/**
 * Asks for the next page of the menu search when the list is scrolled to its last item, no page
 * is loading and the last page names a next one.
 */
class MenuSearchScrollListener(
    private val fragment: MenuSearchFragment,
    private val layoutManager: LinearLayoutManager,
    private val binding: MenuSearchBinding,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val viewModel = fragment.createViewModel()
        if (viewModel.isLoading) return
        val pagination = viewModel.pagination
        if (pagination.next == null && pagination.nextPageUrl == null) return
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 1) return
        val query = binding.etSearch.text.toString()
        if (query.isEmpty()) return
        pagination.currentPage += 1
        viewModel.searchProducts(query)
    }
}
