/*
 * Turns an image tap on a product card into the card's image-click callback for the bound product.
 */
package app.productcell

import com.elmerio.models.Product
import app.productcell.ProductCardView as ProductCellView
import com.elmerio.models.ProductDetails

internal class ImageClickHandler(
    private val owner: ProductCellView,
    private val product: Product
) : (Int, String, ProductDetails.ImageType) -> Unit {

    override fun invoke(index: Int, url: String, type: ProductDetails.ImageType) {
        // Index, URL and image type are ignored, and a null callback makes the tap a no-op.
        owner.argOnImageClick?.invoke(product)
    }
}
