/*
 * Custom view for one order option row. It decodes an untyped option value into an Option and
 * shows a price taken from the order. Radio and checkbox types use the order total, and every
 * other type uses the product price. binding is lateinit and read by renderPrice, so it must be
 * assigned before either method runs.
 */
package app.orders.ui

import android.content.Context
import android.view.View
import app.store.viewholders.BaseCustomView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.models.FieldsType
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import com.elmerio.models.Price
import app.databinding.CellOrderOptionsBinding as OrderOptionBinding
import app.util.setCustomIconText

class OrderOptionView(context: Context) : BaseCustomView(context) {

    lateinit var languageWords: LanguageWords
    lateinit var binding: OrderOptionBinding

    var currencySymbol: String? = null
    var isPriceHidden = false
    var optionTitle: String? = null
    var isOptionSelected = false
    // Long free text may be folded behind show more / less.
    var isExpandable = false

    internal var onOrderOptionCLick: ((OrderProduct) -> Unit)? = null
    internal var onOrderOptionDateCLick: ((selectedOptions: List<String>) -> Unit)? = null

    fun renderPrice(price: Price?, renderPrice: Boolean) {
        binding.tvPrice.apply {
            text = price?.formatPrice(currencySymbol = currencySymbol)
            // A true flag hides the price but keeps its space; formatOption passes true when the
            // chosen amount is exactly 0.0, and a null amount counts as not zero.
            visibility = if (renderPrice) View.INVISIBLE else View.VISIBLE
            setCustomIconText(context)
        }
    }

    fun formatOption(value:Any?,order: OrderProduct, type: String): String {
        // Throws if the value does not serialise to a JSON object, because asJsonObject requires
        // one.
        val optionJsonModel: JsonObject = Gson().toJsonTree(value).asJsonObject
        val option: OrderProduct.Option =
            Gson().fromJson(optionJsonModel, OrderOptionTypeToken().type)

        when (type) {
            FieldsType.Radio.value, FieldsType.Checkbox.value -> {
                renderPrice(
                    order.amounts?.total,
                    order.amounts?.total?.amount == 0.0
                )
            }
            else -> {
                renderPrice(
                    order.product?.price,
                    order.product?.price?.amount == 0.0
                )
            }
        }

        // Returns the option name, not its value, with a trailing separator: the name Size yields
        // "Size, ".
        return option.name + ", "
    }
}
