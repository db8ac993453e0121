/*
 * Ignores its argument and passes the adapter's image at the stored list index to imageCallback,
 * which is read at call time.
 */
package app.productdetails.imageslider

import com.elmerio.models.ProductDetails

class ImageItemClickHandler(
    private val adapter: ImageSliderAdapter,
    private val position: Int
) : Function1<ProductDetails.Image?, Unit> {

    override fun invoke(view: ProductDetails.Image?) {
        adapter.imageCallback?.invoke(adapter.images[position])
    }
}
