/*
 * Stores the chosen option's id as the sort type, or an empty string when it has none. It then
 * resets pagination to page one and reloads search results from page one.
 */
package app.search

import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.ProductsCategory

class SortOptionSelected(
    private val fragment: SearchFragment
) : (ProductsCategory.SortOption) -> Unit {
    override fun invoke(option: ProductsCategory.SortOption) {
        fragment.sortType = option.id ?: ""
        fragment.viewModel.pagination.currentPage = 1
        fragment.loadSearchResults(1, fragment.searchQuery)
    }
}
