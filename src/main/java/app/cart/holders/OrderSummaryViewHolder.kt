/*
 * Fills the cart summary card with rows for the items total, order options, discount and final
 * total. The discount is derived as the items total minus the subtotal.
 */
package app.cart.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionCartSummaryBinding as OrderSummaryBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.Price
import app.util.LayoutSize as ViewSize
import app.util.linearParams

class OrderSummaryViewHolder(
    val binding: OrderSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {

    var languageWords: LanguageWords = LanguageWords()

    init {
        binding.root.layoutParams = linearParams(ViewSize.FILL, ViewSize.WRAP)
    }

    fun bind(subTotal: Price?, itemsTotal: Price?, optionsTotal: Price?, languageWords: LanguageWords) {
        // Stored first because the row titles below read this field, not the parameter.
        this.languageWords = languageWords
        with(binding) {
            yTv.text = languageWords.pages.cart["summary"]

            // Missing prices count as 0. Items at 120 and a subtotal of 100 give 20, shown in the
            // discount row; a zero or negative result passes null to that row instead.
            val itemsPrice = (itemsTotal?.amount ?: 0.0) - (subTotal?.amount ?: 0.0)

            productsTotalView.bind(
                price = itemsTotal,
                tittle = this@OrderSummaryViewHolder.languageWords.pages.cart["items_total"]
            )

            orderOptionsTotalView.bind(
                price = optionsTotal,
                tittle = this@OrderSummaryViewHolder.languageWords.pages.cart["order_options_total"]
            )

            discountView.bind(
                price = if (itemsPrice > 0) Price(itemsPrice) else null,
                tittle = this@OrderSummaryViewHolder.languageWords.pages.cart["discount"],
                isGreenTitleColor = true,
            )

            // Currency shows unless the items amount is exactly 0.0 and the difference is 0. A
            // null items total counts as nonzero here.
            totalView.bind(
                price = subTotal,
                tittle = "${this@OrderSummaryViewHolder.languageWords.pages.cart["total"]} ${this@OrderSummaryViewHolder.languageWords.pages.cart["final_total"]}",
                isCurrencyVisible = itemsTotal?.amount != 0.0 || itemsPrice != 0.0
            )
        }
    }

}
