/*
 * Adds a product to the cart through AddProductToCartJob, keyed by its productId rather than its
 * own id.
 */
package app.cart

import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.ProductDetails
import kotlinx.coroutines.launch

class CartProductCopyLambda(private val cartFragment: CartFragment) :
    (ProductDetails) -> Unit {

    override fun invoke(product: ProductDetails) {
        // A null productId gives id 0. The price is still read from the product passed in.
        val bundleProduct = product.copy().apply { id = product.productId ?: 0L }
        val model = cartFragment.viewModel
        model.launch(
            block = AddProductToCartJob(
                model, bundleProduct.id, product.price, null
            )
        )
    }
}
