/*
 * Forwards a product image click to the controller's slider callback, passing the non-null URLs of
 * all product images and the clicked position.
 */
package productdetails

import com.elmerio.models.ProductDetails

internal class ImageClickHandler(
    private val controller: ProductDetailsHeader,
    private val details: ProductDetails,
) : (Int, String, ProductDetails.ImageType) -> Unit {
    override fun invoke(
        position: Int,
        targetUrl: String,
        type: ProductDetails.ImageType,
    ) {
        controller.onProductImageClicked.invoke(ArrayList(details.images?.mapNotNull { it.url } ?: emptyList()), position)
    }
}
