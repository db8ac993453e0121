/*
 * Shows one bill row of an order: a name on the start side and an amount pinned to the end. Both
 * text views are built and constrained in code at construction, and one styled boolean attribute
 * switches both to bold. bind decides visibility and text: an empty name hides the row, a price
 * goes straight to showAmount, and with no price a tax amount is shown either signed or through
 * showAmount. showAmount then picks the text and colour for zero, deducted or plain amounts.
 */
package com.elmerio.features.store.orders.sections

import com.elmerio.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetails
import com.elmerio.models.Price
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.config.CurrencyRateManager as CurrencyDataStore
import app.util.LayoutSize
import helpers.applyPriceFont
import helpers.connectConstraint
import helpers.createLayoutParams
import helpers.formatNumber
import helpers.formatPrice
import helpers.getColorCompat
import helpers.isRtlLanguage
import helpers.setDefaultFont
import helpers.setFontTypeface
import javax.inject.Inject
import styleable.Styleables
import app.store.viewholders.BaseCustomView as InjectedConstraintLayout

class PriceView(
    context: Context,
    attrs: AttributeSet
) : Hilt_PriceView(context, attrs, 26) {

    @Inject
    lateinit var currencyDataStore: CurrencyDataStore

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Read from the currency store on first use and kept, so this view keeps showing the symbol
     * that was current at its first price.
     */
    private val userCurrencySymbolLazy by lazy {
        currencyDataStore.userCurrencySymbol
    }
    private val userCurrencySymbol get() = userCurrencySymbolLazy

    private val valueView: TextView
    private val nameView: TextView

    // The name and value views under the names the order screen's weight row reads.
    val billNameView: TextView
        get() = nameView
    val billValueView: TextView
        get() = valueView

    init {
        valueView = TextView(context).apply {
            setFontTypeface(this, FontTypeface.MEDIUM)
            id = View.generateViewId()
            setTextColor(getColorCompat(this, R.color.text_main_dark))
            textSize = 14f
            layoutParams = createLayoutParams(LayoutSize.WRAP, LayoutSize.WRAP)
        }

        nameView = TextView(context).apply {
            id = View.generateViewId()
            textSize = 14f
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextColor(getColorCompat(this, R.color.text_main_dark))
            layoutParams = createLayoutParams(start = 0, end = 0)
        }

        val bindingStyle = context.theme.obtainStyledAttributes(
            attrs, Styleables.priceViewAttrs, 0, 0)
        // Index 0 of the styled attributes is the bold flag and defaults to false; recycle frees
        // the typed array once the flag is read.
        val isBold = bindingStyle.getBoolean(0, false)
        bindingStyle.recycle()
        if (isBold) {
            setFontTypeface(valueView, FontTypeface.BOLD)
            setFontTypeface(nameView, FontTypeface.BOLD)
        } else {
            setFontTypeface(valueView, FontTypeface.MEDIUM)
            setDefaultFont(nameView)
        }

        addView(valueView)
        addView(nameView)

        // Sides: 3 top, 4 bottom, 6 start, 7 end; a target id of 0 is the parent
        connectConstraint(this, valueView.id, 0, 3, 3, 0)
        connectConstraint(this, valueView.id, 0, 4, 4, 0)
        connectConstraint(this, valueView.id, 0, 7, 7, 0)

        connectConstraint(this, nameView.id, 0, 3, 3, 0)
        connectConstraint(this, nameView.id, 0, 4, 4, 0)
        connectConstraint(this, nameView.id, 0, 6, 6, 0)
        // Tying the name's end to the value's start keeps a long name from running under the
        // amount.
        connectConstraint(this, nameView.id, valueView.id, 7, 6, 0)
    }

    fun bind(
        valueHolder: Price?,
        billName: String,
        tax: OrderDetails.Amounts.Tax? = null,
        hideZeroAmount: Boolean = false,
        subTotalAmountValue: Boolean = false,
        isPrefix: Boolean = false,
        isDiscountTitle: Boolean = false,
        withoutColor: Boolean = false,
    ) {
        // A row hidden here stays hidden until a later bind reaches a branch that makes it
        // visible.
        if (billName.isEmpty()) {
            visibility = View.GONE

        } else {
            nameView.text = billName

            if (valueHolder != null) {
                // A price with a null amount leaves the value text and visibility as an earlier
                // bind left them.
                valueHolder.amount?.let {
                    // isDiscountTitle goes into showAmount's isPrefix slot, and withoutColor into
                    // its withColor slot.
                    showAmount(it.toDouble(), hideZeroAmount, subTotalAmountValue, isDiscountTitle, withoutColor)
                }
            } else {
                nameView.text = nameView.text.toString()

                // With no price, the tax amount is used; if the tax or its amount is null, the row
                // hides.
                tax?.amount?.amount?.let { amount ->

                        if (isPrefix) {
                            visibility = View.VISIBLE

                            // A negative number already carries its minus, so it is shown as
                            // formatted; for example, -3 becomes the formatted -3, a space and the
                            // symbol.
                            if (formatNumber(amount.toDouble()).startsWith("-")) {
                                valueView.apply {
                                    text = formatNumber(amount.toDouble()) + " " + userCurrencySymbol
                                }
                            }else{
                                valueView.apply {

                                    // Positive amounts get a plus; in a right-to-left language the
                                    // plus is wrapped in the Unicode right-to-left embedding and
                                    // pop marks so it stays before the number.
                                    text = if (isRtlLanguage())
                                        "\u202b+\u202c ${formatNumber(amount.toDouble())} $userCurrencySymbol"
                                    else "+${formatNumber(amount.toDouble())} $userCurrencySymbol"

                                }
                            }

                        } else
                            showAmount(amount.toDouble(), hideZeroAmount, subTotalAmountValue, isDiscountTitle, withoutColor)
                    }

                ?: run {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * The same as [bind], as the order details screen calls it: its names come from the words, so
     * a missing name (null) hides the row as an empty one does.
     */
    fun setPrice(
        valueHolder: Price?,
        billName: String?,
        tax: OrderDetails.Amounts.Tax? = null,
        hideZeroAmount: Boolean = false,
        subTotalAmountValue: Boolean = false,
        isPrefix: Boolean = false,
    ) = bind(valueHolder, billName ?: "", tax, hideZeroAmount, subTotalAmountValue, isPrefix)

    /**
     * Case order matters: zero with hideZeroAmount shows the words' free text in the cancelled
     * colour; zero with withColor shows the formatted zero; any other zero hides the row; a
     * nonzero amount with subTotalAmountValue or isPrefix gets a leading "- ". For example, 12.5
     * with subTotalAmountValue shows "- " and formatPrice(12.5) in the in-progress colour, while
     * with isPrefix alone it is shown in the cancelled colour.
     */
    fun showAmount(amount: Double, hideZeroAmount: Boolean, subTotalAmountValue: Boolean, isPrefix: Boolean, withColor: Boolean) {
        // Made visible first, since the zero branch below may hide the row again.
        visibility = View.VISIBLE
        valueView.apply {

            if (hideZeroAmount && amount == 0.0) {
                text = (languageWords.common.elements as HashMap<*, *>)["free"] as CharSequence?
                setTextColor(getColorCompat(this@PriceView, R.color.order_status_cancelled))
            }
            else {
               if (amount == 0.0 && withColor) {
                    val formattedTotal = formatPrice(amount, userCurrencySymbol)

                    text = formattedTotal
                    applyPriceFont(this, context)
                    setTextColor(getColorCompat(this, R.color.text_main_dark))

                } else if (amount == 0.0) {
                   this@PriceView.visibility = View.GONE
                }
                else if (subTotalAmountValue || isPrefix) {
                    val formattedTotal = formatPrice(amount, userCurrencySymbol)

                    text = "${"- "}$formattedTotal"
                    applyPriceFont(this, context)
                    setTextColor(if (subTotalAmountValue) getColorCompat(this, R.color.order_status_in_progress) else getColorCompat(this, R.color.order_status_cancelled))

                } else {
                    val formattedTotal = formatPrice(amount, userCurrencySymbol)

                    text = formattedTotal
                    applyPriceFont(this, context)
                    setTextColor(getColorCompat(this, R.color.text_main_dark))

                }

            }
        }
    }
}
