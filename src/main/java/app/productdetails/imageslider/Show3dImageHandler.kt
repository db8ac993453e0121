/*
 * Opens the 3D viewer sheet for a tapped image. The image's 3D URL, or an empty string when it is
 * absent, goes into the arguments under "html_body". The sheet is shown in the zoom fragment's
 * child fragment manager, tagged with its class name. A null image opens nothing.
 */
package app.productdetails.imageslider

import android.os.Bundle
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.ProductDetails

class Show3dImageHandler(
    private val fragment: ImageSliderZoomSheetFragment
) : Function1<ProductDetails.Image?, Unit> {

    override fun invoke(image: ProductDetails.Image?) {
        image?.let { image ->
            val imageSliderFragment = Image3dBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString(
                "html_body",
                image.threeDImage_url ?: ""
            )

            imageSliderFragment.arguments = bundle

            imageSliderFragment.show(
                fragment.childFragmentManager,
                Image3dBottomSheetFragment::class.java.name
            )
        }
     }
}
