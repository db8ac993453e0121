package app.brand.details

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.features.store.brandDetails.BrandDetailsFragment

/**
 * The brand's products shown as a list: asks for the next page when the last item comes into
 * view, while no page is loading and the last page named a next one.
 */
class LinearScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: BrandDetailsFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val viewModel = fragment.viewModel
        if (viewModel.isLoading || viewModel.pagination.next == null) return
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 1) return
        // Set first so later scroll events skip until the page arrives.
        viewModel.isLoading = true
        fragment.showLoadMore(true)
        viewModel.pagination.currentPage++
        viewModel.fetchBrand(fragment.brand.id.toString())
    }
}
