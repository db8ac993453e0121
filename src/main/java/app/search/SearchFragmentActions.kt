package app.search

import androidx.lifecycle.lifecycleScope
import app.databinding.FilterListBinding
import app.util.ViewUtils
import com.elmerio.features.store.search.AlertDeleteSearchHistorySheetFragment
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.Product
import kotlinx.coroutines.launch

/** Callbacks of [SearchFragment]; [kind] selects which one an instance runs. */
class SearchFragmentActions(
    val fragment: SearchFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Each kind casts value to its own type, so a mismatched value throws. Any kind outside 0 to 8
     * sets the active flag from a Boolean.
     */
    override fun invoke(value: Any?) {
        when (kind) {
                            0 -> fragment.loadSearchHistory()

                            1 -> {
                                // Value 0 leaves the results (and their filters) for the history,
                                // value 1 sets up the product grid and its paging scroll listener.
                                // Any other value does nothing.
                                when ((value as Number).toInt()) {
                                    0 -> fragment.updateFiltersVisibility(false)
                                    1 -> fragment.setupProductGrid()
                                }
                            }

                            2 -> {
                                fragment.openProduct(value as Product)
                            }

                            3 -> {
                                fragment.openProduct(value as Product)
                            }

                            4 -> {
                                fragment.openProduct(value as Product)
                            }

                            5 -> {
                                (fragment.binding as FilterListBinding?)?.toolbar?.setSearchText(value as String)
                            }

                            6 -> AlertDeleteSearchHistorySheetFragment().apply {
                                    // When deletion is confirmed, the sheet runs
                                    // SearchFragmentActions2 with kind 1 before closing.
                                    sheetHelper = SearchFragmentActions2(fragment, 1)
                                }.show(fragment.parentFragmentManager, "AlertDeleteSearchHistorySheetFragment")

                            7 -> {
                                // Stored before searching so later pages use the new query.
                                fragment.searchQuery = value as String
                                fragment.loadSearchResults(1, fragment.searchQuery)
                            }

                            8 -> {
                                val text = value as String
                                // Runs in the fragment's lifecycle scope, as a typed text does.
                                fragment.lifecycleScope.launch { fragment.searchQuery = text; fragment.loadSearchResults(1, text) }
                            }

                            else -> fragment.updateFiltersVisibility(value as Boolean)
        }
    }
}
