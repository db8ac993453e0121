/*
 * Opens the product option sheet for a cart product. The product is first prepared in place, and
 * the sheet's selection is wired back to the cart screen.
 */
package app.cart

import app.pageinfo.DispatchLambda
import app.product.toProductBundle
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.ProductDetails

class CartProductOptionsLambda(private val cartFragment: CartFragment) :
    (ProductDetails) -> Unit {

    override fun invoke(product: ProductDetails) {
        // The quantity defaults to 1 when null, and images is replaced with a one-element list
        // built from image.
        product.apply { selectedProductQuantity = quantity ?: 1 }
            .apply { images = arrayListOf(ProductDetails.Image(image)) }
            .also { p ->
                ProductOptionSheetFragment().apply {
                    // Passes both the sheet itself and the cart screen to DispatchLambda.
                    onItemSelected = DispatchLambda(
                        23,
                        cartFragment,
                        this
                    )
                    arguments = p.toProductBundle(false)
                    show(
                        cartFragment.parentFragmentManager,
                        "ProductOptionSheetFragment"
                    )
                }
            }
    }
}
