package app.store.productscategory

import app.config.ListLayout
import app.databinding.ProductsCategoryBinding as CategoryProductsFlow
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import kotlinx.coroutines.flow.first

class LayoutModeLoader(
    private val fragment: ProductsCategoryFragment,
    private val binding: CategoryProductsFlow
) {
    suspend fun load() {
        val storedLayout = fragment.listTypeDataStore
            .listTypeQuery()
            .first()
        // Any stored value other than Vertical falls through to the horizontal layout.
        val isVertical = storedLayout == ListLayout.Vertical
        if (isVertical) {
            // Tab position 0 is the vertical layout and 1 the horizontal one.
            binding.layoutTabs.selectPosition(0)
            ProductsCategoryFragment.applyVerticalLayout(fragment)
        } else {
            binding.layoutTabs.selectPosition(1)
            ProductsCategoryFragment.applyHorizontalLayout(fragment)
        }
    }
}
