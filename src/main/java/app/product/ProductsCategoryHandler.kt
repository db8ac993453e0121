/*
 * A callback that hands a loaded ProductsCategory to MenuSearchViewModel as pagination plus a
 * ProductsSearchSuccess event.
 */
package app.product

import com.elmerio.features.menuTheme.search.MenuSearchViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.ProductsCategory

class ProductsCategoryHandler(private val viewModel: MenuSearchViewModel) : (ProductsCategory) -> Unit {

    override fun invoke(category: ProductsCategory) {
        // Pagination is stored before the event is submitted, and a null pagination or null data
        // become a default Pagination or an empty list.
        viewModel.pagination =
            category.pagination ?: BaseModel.Pagination()
        viewModel.submitDelegate(
            ProductsSearchSuccess(
                category.data ?: ArrayList(),
            )
        )
    }
}
