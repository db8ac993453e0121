/*
 * Handles one filter being removed. It merges the current list into the fragment, then reopens the
 * filter sheet for that single filter, with a new FilterSheetCallback bound to the fragment.
 */
package app.store.productscategory

import app.util.BottomSheetLauncher
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment.Companion.mergeFilters
import com.elmerio.models.BaseModel

class FilterRemovedHandler(
    private val fragment: ProductsCategoryFragment
) : (ArrayList<BaseModel.Filter>, BaseModel.Filter) -> Unit {

    override fun invoke(filters: ArrayList<BaseModel.Filter>, filter: BaseModel.Filter) {
        fragment.mergeFilters(filters)
        // The list entry with the same label is preferred. If no label matches, the passed filter
        // itself is shown.
        val removedSheetFilter = filters.find { it.label == filter.label } ?: filter
        // The third argument is true here, where the sheet gets one filter, and false in
        // FilterListHandler, where it gets the full list.
        BottomSheetLauncher.showFilterSheet(
            fragment.parentFragmentManager,
            arrayListOf(removedSheetFilter),
            true,
            fragment.filterTitle,
            fragment,
            FilterSheetCallback(fragment)
        )
    }
}
