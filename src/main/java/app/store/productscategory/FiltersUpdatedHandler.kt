/*
 * Stores a new filter selection on the fragment. A non-empty selection restarts paging and reloads
 * products. An empty or null selection resets filters only when the filters view model has a
 * pending clear request.
 */
package app.store.productscategory

import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.BaseModel

class FiltersUpdatedHandler(
    private val fragment: ProductsCategoryFragment
) : (ArrayList<BaseModel.Filter>?) -> Unit {

    override fun invoke(filters: ArrayList<BaseModel.Filter>?) {
        fragment.selectedFilters = filters
        if (filters?.isNotEmpty() == true) {
            if (fragment.selectedFilters == null) {
                fragment.selectedFilters = arrayListOf()
            }
            // Each filter is added only if selectedFilters does not already contain it, so
            // duplicates are skipped.
            filters.forEach { filter ->
                if (fragment.selectedFilters?.contains(filter) == false) {
                    fragment.selectedFilters?.add(filter)
                }
            }
            // Paging goes back to page 1 before loading, so results for the new filters start from
            // the first page.
            fragment.getViewModelProperty().pagination.currentPage = 1
            fragment.loadProducts()
        } else {
            if (fragment.filtersViewModel.clearRequest.value == true) {
                fragment.resetFilters()
            }
        }
    }
}
