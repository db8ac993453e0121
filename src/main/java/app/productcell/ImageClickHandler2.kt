/*
 * Adapts the three-argument image click callback into a call to the host's product callback,
 * passing the product bound at construction.
 */
package app.productcell

import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

/**
 * Image click handler: forwards the product to argOnImageClick.
 */
class ImageClickHandler2(
    private val host: ProductCardView,
    private val data: Product,
) : (Int, String, ProductDetails.ImageType) -> Unit {

    override fun invoke(position: Int, image: String, type: ProductDetails.ImageType) {
        // The position, image and type arguments are not passed on, and a null argOnImageClick
        // makes the click do nothing.
        host.argOnImageClick?.invoke(data)
    }
}
