/*
 * Shows option values as rounded radio buttons whose background, text color and label come from
 * stock, selection and price. The layout follows the flag chips, except that the background is set
 * on the radio button itself and out-of-stock taps can be allowed through allowOutOfStockClick.
 * selectedItem is seeded while binding from the first selected value. Each allowed tap passes the
 * tapped value and selectedItem to listener unchanged.
 */
package app.options.adapter

import com.elmerio.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLabelBinding
import app.home.options.LabelViewHolder
import app.product.options.OptionValueItemClickHandler
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils
import app.util.setCustomIconText
import com.elmerio.models.ProductOption
import app.compat.ContextColors

class RadioOptionAdapter :
    RecyclerView.Adapter<LabelViewHolder>() {

    internal var listener: OptionValueItemClickHandler? = null
    val items = arrayListOf<ProductOption.OptionValue>()
    internal var selectedItem: ProductOption.OptionValue = ProductOption.OptionValue()
    /**
     * Defaults to true, so out-of-stock values stay tappable unless a caller turns it off.
     */
    var allowOutOfStockClick = true
    var currencySymbol = ""

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Null ids all map to 0, and equal id hashes give equal item ids.
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        val item = items[position]
        // The null-id check means only the first selected value bound is adopted; later selected
        // rows leave selectedItem alone.
        if(item.isSelected && this.selectedItem.id == null){
            selectedItem = item
        }
        holder.apply {
            val symbol = currencySymbol
            binding.bind(item, symbol, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val binding =
            ItemLabelBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        return LabelViewHolder(binding)
    }

    private fun ItemLabelBinding.bind(
        item: ProductOption.OptionValue,
        userCurrencySymbol: String,
        position: Int,
    ){
        val isItemOutOfStock = item.isOutOfStock == true
        val name = item.name ?: ""

        val radioButton = rbOption
        ivOutOfStock.visibility = if (isItemOutOfStock) View.VISIBLE else View.GONE
        radioButton.text = name


        val isSelected = item.isSelected
        val strokeWidth = 1.5f

        // Out-of-stock state
        if (item.isOutOfStock == true) {
            // The isOutOfStock == true test above treats a null stock flag as in stock.
            val radius = ViewUtils.toPixels(180f, DimensionUnit.DP)
            if (isSelected) {
                // The size argument is dpToPx(strokeWidth * 28), that is 1.5 × 28 = 42 dp, filled
                // primary when selected and border_light when not.
                ViewUtils.setRoundedBackground(
                    radioButton,
                    ViewUtils.dpToPx(strokeWidth * 28),
                    ViewUtils.getPrimaryColor(),
                    ViewUtils.cornerRadii(radius, radius, radius, radius),
                )
            } else {
                val disabledBackground = ContextColors.getColor(root.context, R.color.border_light)
                ViewUtils.setRoundedBackground(
                    radioButton,
                    ViewUtils.dpToPx(strokeWidth * 28),
                    disabledBackground,
                    ViewUtils.cornerRadii(radius, radius, radius, radius),
                )
            }
        } else {
            // Normal state (in stock)
            if (isSelected) {
                // In-stock rows get a 1.5 dp stroke, primary when selected and border_light
                // otherwise, around surface_white with a 180 dp radius.
                val backgroundColor = ViewUtils.getColor(radioButton, R.color.surface_white)
                val selectedStroke = ViewUtils.getPrimaryColor()
                radioButton.background = DrawableFactory.createRoundedDrawable(
                    ViewUtils.dpToPx(strokeWidth),
                    selectedStroke,
                    ViewUtils.toPixels(180f, DimensionUnit.DP),
                    backgroundColor
                )
            } else {
                val backgroundColor = ViewUtils.getColor(radioButton, R.color.surface_white)
                val defaultStroke = ViewUtils.getColor(radioButton, R.color.border_light)
                radioButton.background = DrawableFactory.createRoundedDrawable(
                    ViewUtils.dpToPx(strokeWidth),
                    defaultStroke,
                    ViewUtils.toPixels(180f, DimensionUnit.DP),
                    backgroundColor
                )
            }
        }

        val textColor = ViewUtils.getColor(radioButton, R.color.text_secondary_dark)
        val selectedColor = ViewUtils.getPrimaryColor()
        val disabledColor = ViewUtils.getColor(radioButton, R.color.text_disabled_gray)

        radioButton.apply {
            setTextColor(
                if (item.isOutOfStock == true) {
                    disabledColor
                } else {
                    // Uses item.isSelected directly, so the text color does not depend on the
                    // order of the isChecked assignment below.
                    if (isSelected) selectedColor else textColor
                }
            )
            // The name set above is overwritten here by a label with any positive price appended,
            // as "name (formatted price)".
            var newName: String? = item.name
            if ((item.price?.amount ?: 0.0) > 0.0){
                newName = "$newName (${item.price?.formatPrice(currencySymbol = userCurrencySymbol)})"
            }
            // More than 30 characters are cut to 30 plus "...", so a 45-character label shows as
            // 33 characters.
            text = if ((newName?.length ?: 0) > 30){
                "${newName?.take(30)}..."
            }else{
                newName
            }
            setCustomIconText(this.context)
            isChecked = item.isSelected
        }
        // Clearing the listener is required because recycled rows keep the previous value's click
        // action.
        if (items[position].isOutOfStock == true && !allowOutOfStockClick) {
            radioButton.setOnClickListener(null)
        } else {
            radioButton.setOnClickListener {
                // listener gets the tapped value first and the current selectedItem second; the
                // adapter does not change selectedItem here.
                listener?.invoke(item, selectedItem)
            }
        }
    }

}
