/*
 * Merges the given filters into the fragment's selection, then opens the filter sheet on a single
 * filter: the listed one whose label matches the tapped filter, or the tapped filter itself. Picks
 * go to FilterSelectedCallback.
 */
package app.search

import app.util.BottomSheetLauncher
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.BaseModel

class RemoveFilter(
    private val fragment: SearchFragment
) : (ArrayList<BaseModel.Filter>, BaseModel.Filter) -> Unit {
    override fun invoke(filters: ArrayList<BaseModel.Filter>, filter: BaseModel.Filter) {
        fragment.mergeSelectedFilters(filters)
        val selected = filters.firstOrNull { it.label == filter.label } ?: filter
        val list = arrayListOf(selected)
        BottomSheetLauncher.showFilterSheet(
            fragment.parentFragmentManager,
            list,
            true,
            null,
            fragment,
            { FilterSelectedCallback(fragment)(it as BaseModel.Filter) }
        )
    }
}
