package app.util

import android.view.View
import com.elmerio.models.ProductDetails

object ViewExtensions {

    /** The plural form of text ("sold_times") for count, with the count put in. */
    @JvmStatic
    fun formatCount(text: String?, count: Int?): String = getPluralText(text, count)

    /** Whether the app's language is written right to left, as loadHtml wants it. */
    @JvmStatic
    fun currentLanguage(): Boolean = ElmerioUtils.isRtlLanguage()

    /** A click listener that ignores a second tap coming too soon after the first. */
    @JvmStatic
    fun setOnSingleClickListener(view: View, action: (View) -> Any?) = ViewUtils.setOnSafeClickListener(view, action)

    /** The amount that the installments split: the product's price. */
    @JvmStatic
    fun installmentPrice(product: ProductDetails): Double = product.price.amount ?: 0.0
}
