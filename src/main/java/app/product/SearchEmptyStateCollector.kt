/*
 * Shows the search empty state: it clears the adapter's products, passing the current page,
 * language words and currency code, and then reveals the empty-state view.
 */
package app.product

import android.view.View
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import app.databinding.MenuSearchBinding as FragmentMenuSearchBinding

class SearchEmptyStateCollector(
    private val fragment: MenuSearchFragment,
    private val binding: FragmentMenuSearchBinding
) {
    suspend fun collect() {
        // The currency value is cast to String, so a non-String value throws ClassCastException.
        fragment.searchAdapter.updateProducts(
            ArrayList(),
            fragment.viewModel.pagination.currentPage,
            fragment.languageWords,
            fragment.currencyDataStore.preferences.currencyCode.value as String
        )
        binding.emptyState.visibility = View.VISIBLE
    }
}
