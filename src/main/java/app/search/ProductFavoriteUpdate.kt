/*
 * Refreshes one product row after a favorite change, skipping ids 0 and -1, by calling the update
 * method of whichever of the two adapter types the product list holds; any other adapter is left
 * untouched.
 */
package app.search

import app.home.ProductCardAdapter as ProductAdapter
import app.home.ProductAdapter as ProductsAsListAdapter
import com.elmerio.features.store.search.SearchFragment

class ProductFavoriteUpdate(
    private val fragment: SearchFragment
) : suspend (Long) -> Unit {
    override suspend fun invoke(productId: Long) {
        if (productId !in arrayOf(0L, -1L)) {
            val adapter = fragment.binding?.productList?.adapter
            if (adapter is ProductAdapter) {
                adapter.notifyProductChanged(productId)
            } else if (adapter is ProductsAsListAdapter) {
                adapter.refreshItemById(productId)
            }
        }
    }
}
