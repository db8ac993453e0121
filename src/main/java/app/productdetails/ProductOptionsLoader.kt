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
        val options = fragment.viewModel.options.value as Collection<*>?

        if (options != null && !options.isEmpty()) {
            fragment.handleAction(ProductAction.OPTIONS)
        } else {
            val model = fragment.viewModel
            val id = fragment.product.id
            model.launchFlow(model.repository.getProductOptions(id), OptionsLoadedCallback(model))
        }
    }
}
