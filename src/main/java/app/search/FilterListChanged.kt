/*
 * Takes the full filter list, merges it into the fragment's selected filters, then opens the
 * filter sheet over the whole list; each pick made in the sheet is passed to
 * FilterSelectedCallback.
 */
package app.search

import app.util.BottomSheetLauncher
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.BaseModel

class FilterListChanged(
    private val fragment: SearchFragment
) : (ArrayList<BaseModel.Filter>) -> Unit {
    override fun invoke(filterList: ArrayList<BaseModel.Filter>) {
        fragment.mergeSelectedFilters(filterList)
        BottomSheetLauncher.showFilterSheet(
            fragment.parentFragmentManager,
            filterList,
            false,
            null,
            fragment,
            { FilterSelectedCallback(fragment)(it as BaseModel.Filter) }
        )
    }
}
