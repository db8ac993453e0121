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
                            0 -> fragment.actionsListAdapter.submitList(fragment.actionsList)

                            1 -> {
                                // Value 0 resets the search and value 1 sets up the category
                                // list's layout manager and scroll listener. Any other value does
                                // nothing.
                                when ((value as Number).toInt()) {
                                    0 -> fragment.resetSearch()
                                    1 -> {
                                        (fragment.binding as FilterListBinding?)?.categoryList?.apply {
                                            val layoutManager = ViewUtils.setLinearLayoutManager(this, fragment.layoutOrientation)
                                            addOnScrollListener(SearchScrollListener(layoutManager, fragment))
                                        }
                                    }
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
                                // Stored before searching so the call below uses the new query.
                                // The policy is 15 while a search is active and 7 otherwise.
                                fragment.searchQuery = value as String
                                fragment.performSearch(
                                    searchPolicy = if (fragment.isSearchActive) 15 else 7,
                                    searchQuery = fragment.searchQuery
                                )
                                fragment.isTextChanged = true
                            }

                            8 -> {
                                val text = value as String
                                // processSearchText suspends, so it runs in the fragment's
                                // lifecycle scope and stops when that scope is cancelled.
                                fragment.lifecycleScope.launch { fragment.processSearchText(text) }
                            }

                            else -> SearchFragment.setSearchActive(fragment, value as Boolean)
        }
    }
}
