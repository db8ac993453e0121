/*
 * Opens a zoomable image slider for a comment's image URLs. Each string is wrapped as a
 * ProductDetails.Image, the sheet is shown starting at position 0 with auto-scroll off, and the
 * images are posted to the product view model's clientImages.
 */
package app.store.comments

import app.util.BundleUtils
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.ProductDetails

class ShowImageSliderLambda(
    private val fragment: AllCommentsSheetFragment,
) : (ArrayList<String>) -> Unit {

    override fun invoke(arg: ArrayList<String>) {
        val imagesList = arg.map {
            ProductDetails.Image(it)
        }
        ImageSliderZoomSheetFragment().apply {
            arguments = BundleUtils.bundleOf(
                "position" to 0,
                "auto_scroll" to false,
            )
        }.also { sheet ->
            sheet.show(fragment.childFragmentManager, "ImageSliderZoomActivity")
            fragment.productViewModel.apply {
                // postValue sets the LiveData asynchronously on the main thread, so observers
                // receive the new ArrayList after this call returns.
                clientImages.postValue(ArrayList(imagesList))
            }
        }
    }
}
