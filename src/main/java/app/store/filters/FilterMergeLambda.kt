/*
 * Merges one filter, or a whole row list, into the sheet's filterItems by label: new labels are
 * appended, and existing entries get the incoming selection fields copied onto them.
 */
package app.store.filters

import com.elmerio.features.store.filter.FiltersBottomSheetFragment
import com.elmerio.models.BaseModel

class FilterMergeLambda(private val fragment: FiltersBottomSheetFragment) :
    Function1<BaseModel.Filter, Unit> {
    override fun invoke(filter: BaseModel.Filter) {
        val selectedFilters = fragment.filterItems
        // When filterItems is null this test is true and the add below does nothing, so the filter
        // is dropped.
        if (selectedFilters?.firstOrNull { it.label == filter.label } == null) {
            selectedFilters?.add(filter)
        } else {
            selectedFilters.firstOrNull { it.label == filter.label }?.apply {
                selectedValueKey = filter.selectedValueKey
                selectedValue = filter.selectedValue
                selectedRating = filter.selectedRating
                selectedPrice = filter.selectedPrice
            }
        }
    }

    /** The filter list reports its whole row list: each row is merged in turn, as above. */
    fun invoke(filters: ArrayList<BaseModel.Filter>) {
        filters.forEach { invoke(it) }
    }
}
