/*
 * Lists one option's values as rows that show a radio button in single-select mode or a checkbox
 * otherwise, styled by stock and price. updateItems loads the values, mode and currency and
 * redraws every row. Binding seeds selectedItem from the first selected value it meets. A tap
 * never edits the values or redraws rows: it only moves selectedItem and calls callback, so
 * checked marks change only when the caller sends new data.
 */
package app.options.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import app.databinding.CheckableOptionBinding
import app.home.options.FullWidthViewHolder
import app.util.ViewUtils
import app.util.setCustomIconText
import com.elmerio.models.ProductOption

class CheckableOptionAdapter :
    RecyclerView.Adapter<FullWidthViewHolder>() {

    /**
     * An empty OptionValue; a null id means nothing is chosen yet, which is the state
     * onBindViewHolder waits for before it adopts a selected value.
     */
    internal var selectedItem: ProductOption.OptionValue = ProductOption.OptionValue()
    internal var singleSelect = true
    /**
     * Fed from canUploadFile; when false, out-of-stock rows get no click action.
     */
    private var allowOutOfStockClick = true
    private var currencySymbol = ""
    var callback: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    internal val items = arrayListOf<ProductOption.OptionValue>()

    fun updateItems(
        values: ArrayList<ProductOption.OptionValue>,
        canUploadFile: Boolean, isRadio: Boolean, currencySymbol: String
    ) {
        allowOutOfStockClick = canUploadFile
        singleSelect = isRadio
        this.currencySymbol = currencySymbol
        // The same list object is kept and refilled, and the full refresh is needed since every
        // row may change mode and currency.
        items.clear()
        items.addAll(values)
        this.notifyDataSetChanged()

    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Null ids all map to 0, and ids with equal hashes share a number too.
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: FullWidthViewHolder, position: Int) {
        val item = items[position]
        // Only the first selected value bound is adopted; a tap that resets selectedItem to an
        // empty value lets a later bind adopt one again.
        if(item.isSelected && selectedItem.id == null){
            selectedItem = item
        }
        holder.apply {
            val isSingleSelect = singleSelect
            val symbol = currencySymbol
            binding.bind(item, isSingleSelect, symbol, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullWidthViewHolder {
        val binding =
            CheckableOptionBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        return FullWidthViewHolder(binding)
    }

    private fun CheckableOptionBinding.bind(
        item: ProductOption.OptionValue,
        singleSelect: Boolean,
        userCurrencySymbol: String,
        position: Int,
    ) {
        val isItemOutOfStock = item.isOutOfStock == true
        val name = item.name ?: ""
        val price = item.price
        iconOutOfStock.visibility = if (isItemOutOfStock) View.VISIBLE else View.GONE
        val cbOption = cbOption
        val radioButton = rbOption

        if (singleSelect) {
            cbOption.visibility = View.GONE
            radioButton.visibility = View.VISIBLE
        } else {
            cbOption.visibility = View.VISIBLE
            radioButton.visibility = View.GONE
        }
        // Color resources: R.color.text_muted for out-of-stock values, R.color.text_main_dark otherwise
        tvName.apply {
            text = name
            setTextColor(
                if (isItemOutOfStock) {
                    ViewUtils.getColor(
                        tvName,
                        R.color.text_muted
                    )
                } else {
                    ViewUtils.getColor(
                        tvName,
                        R.color.text_main_dark
                    )
                }
            )
        }
        tvAmount.apply {
            // Only an amount of exactly 0.0 or a missing price hides the price. Any other price
            // takes the visible branch.
            if (price == null || price.amount == 0.0) {
                visibility = View.GONE
            } else {
                // The plus sits between right-to-left embedding and pop directional formatting
                // marks, followed by a space and the formatted price.
                text = "\u202B+\u202C ${price?.formatPrice(currencySymbol = userCurrencySymbol)}"
                setCustomIconText(context)
                visibility = View.VISIBLE
            }
            setTextColor(
                if (isItemOutOfStock) {
                    ViewUtils.getColor(
                        tvAmount,
                        R.color.text_muted
                    )
                } else {
                    ViewUtils.getColor(
                        tvAmount,
                        R.color.text_main_dark
                    )
                }
            )
        }
        // Both controls are restyled and checked on every bind, since a recycled row may carry
        // another value's tint, mode or mark.
        cbOption.apply {
            buttonDrawable = ViewUtils.getDrawable(cbOption, R.drawable.selector_checkbox_modern)
            buttonTintList = ColorStateList.valueOf(
                if (isItemOutOfStock) {
                    ViewUtils.getColor(
                        cbOption,
                        R.color.text_muted
                    )
                } else {
                    ViewUtils.getPrimaryColor()
                }
            )
            isChecked = item.isSelected
        }
        radioButton.apply {
            buttonDrawable = ViewUtils.getDrawable(radioButton, R.drawable.selector_radio_modern)
            buttonTintList = ColorStateList.valueOf(
                if (isItemOutOfStock) {
                    ViewUtils.getColor(
                        radioButton,
                        R.color.text_muted
                    )
                } else {
                    ViewUtils.getPrimaryColor()
                }
            )
            isChecked = item.isSelected
        }
        // The listener must be cleared explicitly, because a recycled out-of-stock row would
        // otherwise keep the click action of its previous value.
        if (items[position].isOutOfStock == true && !allowOutOfStockClick) {
            root.setOnClickListener(null)
        } else {
            root.setOnClickListener {
                // In multi-select, while selectedItem is still selected, a tap leaves it as is and
                // reports it with the tapped value.
                if (!singleSelect && selectedItem.isSelected) {
                    callback?.invoke(selectedItem, item)
                } else {
                    // Toggle: tapping a selected value clears the choice and sends (empty value,
                    // item); tapping an unselected one sends (item, item).
                    if (item.isSelected) {
                        selectedItem = ProductOption.OptionValue()
                    } else {
                        selectedItem = item
                    }
                    callback?.invoke(selectedItem, item)
                }
            }
        }
    }

}
