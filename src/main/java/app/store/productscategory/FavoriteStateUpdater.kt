/*
 * Refreshes one product's row in the fragment's recycler view. It checks which of two adapter
 * types is attached and makes the refresh call that type offers.
 */
package app.store.productscategory

import app.databinding.ProductsCategoryBinding as CategoryProductsFlow
import app.home.ProductCardAdapter as ProductAdapter
import app.home.ProductAdapter as ProductsAsListAdapter
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

class FavoriteStateUpdater(
    private val fragment: ProductsCategoryFragment,
    private val productId: Long
) {
    suspend fun update() {
        // Ids 0 and -1 are ignored, and nothing is refreshed for them.
        if (listOf(0L, -1L).contains(productId)) return
        val adapter = (fragment.binding as CategoryProductsFlow?)?.recyclerView?.adapter
        // With no binding, no adapter or any other adapter type, nothing is refreshed.
        if (adapter is ProductAdapter) {
            ((fragment.binding as CategoryProductsFlow?)?.recyclerView
                ?.adapter as ProductAdapter).notifyProductChanged(productId)
        } else if (adapter is ProductsAsListAdapter) {
            ((fragment.binding as CategoryProductsFlow?)?.recyclerView
                ?.adapter as ProductsAsListAdapter).refreshItemById(productId)
        }
    }
}
