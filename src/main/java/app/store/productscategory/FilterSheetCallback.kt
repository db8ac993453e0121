package app.store.productscategory

import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.BaseModel

/**
 * The filter that the products-category filter sheet hands back: it takes the place of the chosen
 * filter with the same label (or joins the chosen ones), and the products load again from page 1,
 * as FiltersUpdatedHandler does for a whole list.
 */
class FilterSheetCallback(private val fragment: ProductsCategoryFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val filter = value as BaseModel.Filter
        val filters = fragment.selectedFilters ?: arrayListOf()
        filters.removeAll { it.label == filter.label }
        filters.add(filter)
        fragment.selectedFilters = filters
        fragment.getViewModelProperty().pagination.currentPage = 1
        fragment.loadProducts()
    }
}
