package app.cart.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.config.CurrencyRateManager
import app.util.ApplicationComponent
import com.elmerio.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import com.elmerio.models.Price
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * One row of the cart summary (items total, order options, discount, total): the title at the
 * start and the amount at the end. A row without a price is hidden.
 */
class CartSummaryRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val titleView = TextView(context)
    val valueView = TextView(context)

    /** The symbol of the customer's currency, in which the cart's other prices are written (as OptionsView reads it). */
    private val currencySymbol by lazy {
        (ViewComponentManager(this, false).generatedComponent() as ApplicationComponent).getCurrencyDataStore()
            .getCurrencySymbol(CurrencyRateManager.currentDataStoreCurrency)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        titleView.textSize = 14f
        valueView.textSize = 14f
        titleView.setTextColor(context.getColor(R.color.text_main))
        valueView.setTextColor(context.getColor(R.color.text_main))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows [tittle] and the [price]; the discount row has a green title, and the total leaves the
     * currency out when [isCurrencyVisible] is false.
     */
    fun bind(
        price: Price?,
        tittle: String?,
        isGreenTitleColor: Boolean = false,
        isCurrencyVisible: Boolean = true,
    ) {
        if (price == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        titleView.text = tittle ?: ""
        titleView.setTextColor(context.getColor(if (isGreenTitleColor) R.color.success else R.color.text_main))
        valueView.text = if (isCurrencyVisible) {
            price.formatPrice(currencySymbol)
        } else {
            DecimalFormat("#0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(price.amount ?: 0.0)
        }
    }
}
