/*
 * Click handler for the filters bottom sheet whose behaviour is fixed by the action code it is
 * built with. Action 0 either drops the one selected filter from the shared view model's list and
 * reports it to the selection handler, or clears every filter and dismisses. Action 1 merges the
 * sheet's edited rows into the shared list by label. Any other code puts a copy of the shared list
 * back into the adapter. Shared list edits happen in place and are then announced by setting the
 * value again.
 */
package app.store.filters

import android.view.View
import com.elmerio.features.store.filter.FiltersBottomSheetFragment

class FilterActionClickListener(private val fragment: FiltersBottomSheetFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Remove the single filter from the shared list, or clear all filters
            0 -> if (fragment.hasSelectedFilter) {
                val selectedFilter = fragment.selectedFilters?.get(0)
                fragment.sharedViewModel.run {
                    isLoading.value = true
                    filters.run {
                        // Filters are matched by label and only the first match is removed; if no
                        // label matches, nothing is removed and the value is not set again.
                        value?.firstOrNull { it.label == selectedFilter?.label }?.let {
                            value?.remove(it)
                            // Setting the same list again after the in-place removal is what
                            // signals the change, because removing alone never touches the holder.
                            value = value
                        }
                    }
                    fragment.run {
                        // The handler receives the fragment's own selected filter even when no
                        // shared entry matched it.
                        selectedFilters?.get(0)?.let { this.selectionHandler?.invoke(it) }
                    }
                }
            } else {
                fragment.sharedViewModel.clearFilters(true)
                fragment.dismissAllowingStateLoss()
            }

            // Merge the edited filters into the shared list
            1 -> {
                val sharedViewModel = fragment.sharedViewModel
                val updatedFilters = fragment.filterItems ?: arrayListOf()
                sharedViewModel.isLoading.value = true
                sharedViewModel.filters.run {
                    // With no shared filters yet, the sheet's list object itself becomes the
                    // shared value, not a copy, so both refer to one list afterwards.
                    if (value.isNullOrEmpty()) {
                        value = updatedFilters
                    } else {
                        for (filter in updatedFilters) {
                            // An unknown label is appended. A known label keeps the shared object
                            // and only takes over its four selection fields.
                            if (value?.firstOrNull { it.label == filter.label } == null) {
                                value?.add(filter)
                            } else {
                                value?.firstOrNull { it.label == filter.label }?.apply {
                                    selectedValue = filter.selectedValue
                                    selectedValueKey = filter.selectedValueKey
                                    selectedRating = filter.selectedRating
                                    selectedPrice = filter.selectedPrice
                                }
                            }
                            // Runs once per edited filter, so observers may be notified several
                            // times in one merge.
                            value = value
                        }
                    }
                }
                fragment.dismissAllowingStateLoss()
            }

            // Restore a copy of the shared filters into the adapter
            else -> {
                var filters = fragment.sharedViewModel.filters.value ?: arrayListOf()
                // This is a shallow copy: adding or removing rows stays local, but the Filter
                // objects are still shared with the view model.
                filters = ArrayList(filters)
                fragment.filterItems = filters
                fragment.adapter.submitFilters(
                    filters,
                    fragment.hasSelectedFilter,
                    fragment.selectedFilterKey,
                    fragment.languageWords
                )
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
