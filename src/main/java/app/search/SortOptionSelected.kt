package app.search

import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.ProductsCategory

class SortOptionSelected(
    private val fragment: SearchFragment
) : (ProductsCategory.SortOption) -> Unit {
    override fun invoke(option: ProductsCategory.SortOption) {
        // A null option id is stored as an empty string before products are fetched again.
        fragment.sortId = option.id ?: ""
        fragment.fetchProducts(
            10,
            fragment.query
        )
    }
}
