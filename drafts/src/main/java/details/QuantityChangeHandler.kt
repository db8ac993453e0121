package details

import com.elmerio.features.store.productDetails.ProductDetailsFragment

/** The quantity picker of the details list: keeps the chosen quantity on the shown product. */
class QuantityChangeHandler(private val fragment: ProductDetailsFragment) : (Int) -> Unit {

    override fun invoke(quantity: Int) {
        fragment.product.selectedProductQuantity = quantity
    }
}
