/*
 * Acts as a view click handler that opens a bottom sheet for one product image, passing the
 * image's threeDImage_url (an empty string when null) as the html_body argument.
 */
package app.store.viewholders

import android.os.Bundle
import android.view.View
import app.util.ViewUtils
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.models.ProductDetails

class Image3dClickLambda(
    private val owner: ProductImagesViewHolder,
    private val image: ProductDetails.Image,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val sheet = Image3dBottomSheetFragment()
        val html = image.threeDImage_url ?: ""
        val bundle = Bundle().apply {
            putString("html_body", html)
        }
        sheet.arguments = bundle
        (ViewUtils.unwrapActivity(owner.binding.root.context) as? MainActivity)?.supportFragmentManager?.let {
            sheet.show(it, Image3dBottomSheetFragment::class.java.name)
        }
    }
}
