/*
 * Applies a new image list to the zoom sheet. The lists of both the slider and thumbnail adapters
 * are replaced and fully refreshed, and the pager indicator is recomputed from the new count. The
 * slider then scrolls to the index stored in fragment.imageUrls.
 */
package app.productdetails.imageslider

import app.databinding.SheetFragmentImagesZoomBinding as FragmentImageSliderZoomSheetBinding
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.ProductDetails

class ImageListUpdateHandler(
    private val fragment: ImageSliderZoomSheetFragment,
    private val binding: FragmentImageSliderZoomSheetBinding
) : Function1<ArrayList<ProductDetails.Image>, Unit> {

    override fun invoke(images: ArrayList<ProductDetails.Image>) {
        // The slider adapter's images list is lateinit, so it must be assigned before this runs.
        fragment.imageSliderAdapter.apply {
            this.images.clear()
            this.images.addAll(images)
            notifyDataSetChanged()
        }

        fragment.thumbnailsAdapter.apply {
            this.images.clear()
            this.images.addAll(images)
            notifyDataSetChanged()
        }

        binding.pagerIndicator.updateIndicator(
            binding.recyclerView,
            images.size,
            fragment.thumbnailUrls.value
        )

        // Scrolls only when the stored index falls inside the new list; with 3 images, an index of
        // 4 leaves the slider where it is.
        if (fragment.imageUrls.value < images.size) {
            binding.recyclerView.smoothScrollToPosition(fragment.imageUrls.value)
        }
    }
}
