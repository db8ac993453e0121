/*
 * Applies a chosen sort option by storing its id as the fragment's default sort and reloading
 * products. A null id is stored as an empty string.
 */
package app.store.productscategory

import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.ProductsCategory

class SortOptionSelectedHandler(
    private val fragment: ProductsCategoryFragment
) : (ProductsCategory.SortOption) -> Unit {

    override fun invoke(option: ProductsCategory.SortOption) {
        fragment.defaultSort = option.id.orEmpty()
        fragment.loadProducts()
    }
}
