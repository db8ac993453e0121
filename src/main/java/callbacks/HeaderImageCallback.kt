package callbacks

import productdetails.ProductDetailsHeader

/**
 * Set on the header's images adapter: when the pager settles on an image, the thumbnail strip of
 * the new design follows it. [kind] comes from the merged lambda and changes nothing here.
 */
class HeaderImageCallback(
    private val controller: ProductDetailsHeader,
    private val kind: Int,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        controller.binding.rvImageThumbnails.scrollToPosition(position)
    }
}
