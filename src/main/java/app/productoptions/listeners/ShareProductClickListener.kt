/*
 * The same share action for a product item holder. The tap is logged as share_product if analytics
 * is set, and nothing is shared when the product's url is null.
 */
package app.productoptions.listeners

import android.view.View
import app.util.ElmerioUtils
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
class ShareProductClickListener(
    private val holder: ProductViewHolder,
    private val details: ProductDetails,
    private val words: LanguageWords,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.analytics?.logEvent("share_product")
        details.url?.let { url ->
            val context = holder.binding.root.context
            val title = words.pages.products["share"] as String?
            ElmerioUtils.shareText(context, url, title)
        }
    }
}
