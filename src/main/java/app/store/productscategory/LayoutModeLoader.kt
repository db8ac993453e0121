/*
 * Reads the stored list layout once from the fragment's data store. It selects the matching layout
 * tab and attaches the listener that goes with it.
 */
package app.store.productscategory

import app.config.ListLayout
import app.databinding.ProductsCategoryBinding as CategoryProductsFlow
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment.Companion.attachLayoutListener
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment.Companion.attachScrollListener
import kotlinx.coroutines.flow.first

class LayoutModeLoader(
    private val fragment: ProductsCategoryFragment,
    private val binding: CategoryProductsFlow
) {
    suspend fun load() {
        // first() suspends until the flow emits, so load must be called from a coroutine.
        val storedLayout = fragment.languageDataStore
            .listTypeFlow()
            .first()
        // Vertical selects tab 0 and attaches the scroll listener. Any other stored value selects
        // tab 1 and attaches the layout listener.
        val isVertical = storedLayout == ListLayout.Vertical
        if (isVertical) {
            binding.layoutTabs.selectPosition(0)
            fragment.attachScrollListener()
        } else {
            binding.layoutTabs.selectPosition(1)
            fragment.attachLayoutListener()
        }
    }
}
