package runnables

import app.home.ProductCardAdapter
import app.home.ProductListAdapter
import com.elmerio.models.Product

/**
 * Hands a home product section's products to its adapter once the delay has passed, replacing what
 * the adapter shows: kind 20 the staggered section's card adapter, kind 21 the slider section's
 * list adapter.
 */
class DebouncedRunnable(
    private val kind: Int,
    private val products: ArrayList<Product>?,
    private val adapter: Any
) : Runnable {
    override fun run() {
        when (kind) {
            20 -> (adapter as ProductCardAdapter).submitProducts(1, products ?: ArrayList())
            else -> (adapter as ProductListAdapter).submitProducts(products ?: ArrayList())
        }
    }
}
