/*
 * Opens the zoomable image slider sheet when invoked with an image list and a start position. It
 * then publishes those images to the fragment's view model as ProductDetails.Image objects.
 */
package app.productdetails

import app.util.BundleUtils
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.ProductDetails
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ImageSliderLauncher(val productDetailsFragment: ProductDetailsFragment) :
    Lambda<Unit>(2), Function2<ArrayList<String>, Int, Unit> {
    override fun invoke(images: ArrayList<String>, position: Int) {
        val fragment = ImageSliderZoomSheetFragment()
        fragment.arguments = BundleUtils.bundleOf(Pair("position", position), Pair("auto_scroll", true))
        fragment.show(productDetailsFragment.childFragmentManager, "ImageSliderZoomActivity")
        // Each string becomes one ProductDetails.Image in a new list, so later changes to the
        // caller's list don't reach this value.
        productDetailsFragment.viewModel.clientImages.value = ArrayList(images.map { ProductDetails.Image(it) })
    }
}
