package com.elmerio.features.store.filter

import androidx.fragment.app.Fragment

// The filters sheet's argument keys, the same ones its launcher (BottomSheetLauncher.showFilterSheet)
// writes: the filter list, the single-filter flag and the key handed to the adapter.
const val FiltersKey = "filter_list"
const val IsFilterKey = "single_filter"
const val FilterKey = "category_id"

// The fragment results the sheet sends its parent: the chosen filters after "show results", and
// an empty bundle after a reset.
const val FiltersByKeyResult = "filters_result"
const val FiltersByKeyResetFilters = "filters_reset"

// The extras of the "show results" result: what to do, and the chosen filters.
const val KEY_RESULT = "result"
const val FiltersResultReload = "reload"
const val FilterResultKey = "selected_filters"

/**
 * Takes the sheet's results on [fragment]'s parent manager, with each view (a category or search
 * opened over it takes the same keys, and its end clears them): the chosen filters reach the
 * shared [filters] that the screen reloads from, a reset clears them.
 */
fun takeFilterSheetResults(fragment: Fragment, filters: FiltersSharedViewModel) {
    fragment.parentFragmentManager.setFragmentResultListener(FiltersByKeyResult, fragment) { _, result ->
        filters.filters.value = result.getParcelableArrayList(FilterResultKey)
    }
    fragment.parentFragmentManager.setFragmentResultListener(FiltersByKeyResetFilters, fragment) { _, _ -> filters.clearFilters(true) }
}
