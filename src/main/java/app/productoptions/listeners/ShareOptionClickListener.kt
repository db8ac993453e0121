/*
 * Handles a share tap on a product option row. It logs share_product when the holder has a
 * tracker, then, only if the product has a URL, shares it using the localized "share" title from
 * words.
 */
package app.productoptions.listeners

import android.view.View
import app.util.ElmerioUtils
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
class ShareOptionClickListener(
    private val holder: ProductOptionViewHolder,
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
