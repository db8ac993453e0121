/*
 * Takes a filter list, merges it into the fragment's filter state and then opens the filter bottom
 * sheet showing the whole list, with a new FilterSheetCallback bound to the same fragment.
 */
package app.store.productscategory

import app.util.BottomSheetLauncher
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment.Companion.mergeFilters
import com.elmerio.models.BaseModel

class FilterListHandler(
    private val fragment: ProductsCategoryFragment
) : (ArrayList<BaseModel.Filter>) -> Unit {

    override fun invoke(filterList: ArrayList<BaseModel.Filter>) {
        // Merging runs first, so the fragment already holds these filters when the sheet opens.
        fragment.mergeFilters(filterList)
        BottomSheetLauncher.showFilterSheet(
            fragment.parentFragmentManager,
            filterList,
            false,
            fragment.filterTitle,
            fragment,
            FilterSheetCallback(fragment)
        )
    }
}
