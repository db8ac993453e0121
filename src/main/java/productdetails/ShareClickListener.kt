/*
 * Logs a share_product event, then shares the product URL as text together with the products
 * page's "share" word.
 */
package productdetails

import android.view.View
import com.elmerio.models.ProductDetails
import bindings.ToolbarProductDetailsBinding as ProductDetailsHeaderBinding
import app.util.ElmerioUtils as ShareUtils
internal class ShareClickListener(
    private val controller: ProductDetailsHeader,
    private val details: ProductDetails,
    private val binding: ProductDetailsHeaderBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.analyticsEvents.logEvent("share_product")
        // When the product has no URL nothing is shared, although the event above has already been
        // logged.
        details.url?.let { productUrl ->
            ShareUtils.shareText(
                binding.root.context,
                productUrl,
                controller.languageWords.pages.products["share"] as String
            )
        }
    }
}
