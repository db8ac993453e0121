/*
 * Opens the sort bottom sheet over the current search results, with a title joined from two
 * localized words, and passes the current sort type; a chosen option goes to SortOptionSelected,
 * which reloads from page one.
 */
package app.search

import app.util.BottomSheetLauncher
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.views.arrangeSort.ArrangeSortView

class OpenSortSheet(
    private val fragment: SearchFragment,
    private val sortView: ArrangeSortView
) : () -> Unit {
    override fun invoke() {
        BottomSheetLauncher.showSortSheet(
            fragment.childFragmentManager,
            fragment.searchResults,
            "${sortView.languageWords.pages.categories["sorting"]} ${sortView.languageWords.pages.rating["products"]}",
            fragment.sortType,
            fragment.analyticsEvents,
            SortOptionSelected(fragment)
        )
    }
}
