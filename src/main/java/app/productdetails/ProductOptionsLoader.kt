package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment

/**
 * Shows the product options when they are already loaded, otherwise requests them.
 */
class ProductOptionsLoader(
    private val fragment: ProductDetailsFragment
) : () -> Unit {
    
    override fun invoke() {
        // Null or empty options trigger a fetch by product id. Otherwise the loaded options are
        // shown directly.
        val options = fragment.product.options as Collection<*>?

        if (options != null && !options.isEmpty()) {
            fragment.showOptionsSheet(false, false)
        } else {
            // The options come with the product's details, so the details are requested again.
            fragment.loadData(true, false)
        }
    }
}
