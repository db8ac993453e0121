/*
 * Wraps each image string in a ProductDetails.Image. It then opens the zoom slider sheet at
 * position 0 without auto-scroll and publishes the list through the view model's clientImages.
 */
package app.productdetails

import androidx.core.os.bundleOf
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.ProductDetails

class ShowImageSliderLambda(val fragment: ProductDetailsFragment) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        fragment.let { fragment ->
            (ArrayList<ProductDetails.Image>()).apply {
                (p1 as ArrayList<String>).forEach { add(ProductDetails.Image(it)) }
            }.also { images ->
                ImageSliderZoomSheetFragment().apply {
                    arguments = bundleOf("position" to 0, "auto_scroll" to false)
                }.show(fragment.childFragmentManager, "ImageSliderZoomActivity")
                // An empty input list still opens the sheet and publishes an empty list.
                fragment.viewModel.clientImages.value = images
            }
        }
        return Unit
    }
}
