package runnables

import app.home.ProductCardAdapter
import com.elmerio.models.Product

/**
 * Hands a home product section's products to its card adapter once the delay has passed (kinds 20
 * and 21: the staggered and the slider sections), replacing what the adapter shows.
 */
class DebouncedRunnable(
    private val kind: Int,
    private val products: ArrayList<Product>?,
    private val adapter: ProductCardAdapter
) : Runnable {
    override fun run() {
        adapter.submitProducts(1, products ?: ArrayList())
    }
}
