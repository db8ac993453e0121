/*
 * Forwards a media click, with its URL and type, to the adapter's optional clickHandler, tagged
 * with the position this handler was bound to.
 */
package adapters

import com.elmerio.models.ProductDetails

class ImageClickHandler(val adapter: ProductImageAdapter, val position: Int) : Function2<String, ProductDetails.ImageType, Unit> {
    override fun invoke(url: String, type: ProductDetails.ImageType) {
        adapter.clickHandler?.invoke(position, url, type)
    }
}
