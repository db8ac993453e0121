package app.cart

import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.ProductDetails

/** A cart row's product or its picture was tapped: the product opens. */
class CartSelectLambda(private val cartFragment: CartFragment) : (ProductDetails) -> Unit {
    override fun invoke(product: ProductDetails) {
        cartFragment.viewModel.openProduct(product)
    }
}
