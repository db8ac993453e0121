package app.store.productscategory

import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.BaseModel

class FiltersUpdatedHandler(
    private val fragment: ProductsCategoryFragment
) : (ArrayList<BaseModel.Filter>?) -> Unit {

    override fun invoke(filters: ArrayList<BaseModel.Filter>?) {
        fragment.filters = filters
        // A non-empty list resets paging to page 1 before reloading, so results start from the
        // first page.
        if (filters?.isNotEmpty() == true) {
            if (fragment.filters == null) {
                fragment.filters = arrayListOf()
            }
            filters.forEach { filter ->
                if (fragment.filters?.contains(filter) == false) {
                    fragment.filters?.add(filter)
                }
            }
            fragment.productsViewModel().paginator.currentPage = 1
            fragment.loadProducts()
        } else {
            // An empty or null list clears filters only when a clear was requested.
            if (fragment.filtersSharedViewModel.value.clearRequest.value == true) {
                fragment.clearFilters()
            }
        }
    }
}
