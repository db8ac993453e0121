/*
 * Shows product option values as rounded flag chips with a radio button, labeled by name and any
 * positive price. Each bind loads a flag image whose address is built from the value's lowercased
 * country code. It picks one of four backgrounds from stock and selection state and hands taps to
 * listener with the tapped value and selectedItem. selectedItem is seeded during binding from the
 * first selected value, and the click handler here never changes it, so the listener receives
 * whatever was seeded.
 */
package app.options.adapter

import com.elmerio.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlagOptionBinding
import app.home.options.TextViewHolder
import app.product.options.OptionGroupItemClickHandler
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ImageLoaders
import app.util.ViewUtils
import app.util.setCustomIconText
import com.elmerio.models.ProductOption
import app.compat.ContextColors

class FlagOptionAdapter :
    RecyclerView.Adapter<TextViewHolder>() {

    internal var listener: OptionGroupItemClickHandler? = null
    val items = arrayListOf<ProductOption.OptionValue>()
    internal var selectedItem: ProductOption.OptionValue = ProductOption.OptionValue()
    var currencySymbol = ""

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // A null id maps to 0, so values without ids share one item id.
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val item = items[position]
        // The first bound selected value is adopted only while selectedItem has a null id.
        if(item.isSelected && this.selectedItem.id == null){
            selectedItem = item
        }
        holder.apply {
            val symbol = currencySymbol
            binding.bind(item, symbol, position, itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val binding =
            FlagOptionBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        return TextViewHolder(binding)
    }

    private fun FlagOptionBinding.bind(
        item: ProductOption.OptionValue,
        userCurrencySymbol: String,
        position: Int,
        itemView: View,
    ){
        val isItemOutOfStock = item.isOutOfStock == true
        val name = item.name ?: ""
        val ivFlag = ivFlag
        val countryCode = item.countryCode?.lowercase()
        val svgUrl = "https://cdn.assets.example/prod/admin/cp/assets/flags/1x1/${countryCode}.svg"

        val radioButton = rbOption
        ivOutOfStock.visibility = if (isItemOutOfStock) View.VISIBLE else View.GONE
        ImageLoaders.loadSvgOrImage(
            ivFlag,
            svgUrl
        )

        val strokeWidth = 1.5f
        // Setting background according to state
        if (isItemOutOfStock){
            // Out-of-stock chips go through setRoundedBackground with dpToPx(42f), in primary when
            // selected and border_light otherwise; in-stock chips get a 1.5 dp stroke in the same
            // two colors over surface_white. All four paths use a 180 dp radius.
            val radius = ViewUtils.toPixels(180f, DimensionUnit.DP)
            if (item.isSelected){
                ViewUtils.setRoundedBackground(
                    viewBackground,
                    ViewUtils.dpToPx(42f),
                    ViewUtils.getPrimaryColor(),
                    ViewUtils.cornerRadii(radius,radius,radius,radius),
                )
            }else{
                val disabledBackground = ContextColors.getColor(root.context, R.color.border_light)
                ViewUtils.setRoundedBackground(
                    viewBackground,
                    ViewUtils.dpToPx(42f),
                    disabledBackground,
                    ViewUtils.cornerRadii(radius,radius,radius,radius),
                )
            }
        }else if (item.isSelected){
            val backgroundColor = ViewUtils.getColor(viewBackground, R.color.surface_white)
            val selectedStroke = ViewUtils.getPrimaryColor()
            viewBackground.background = DrawableFactory.createRoundedDrawable(
                ViewUtils.dpToPx(strokeWidth),
                selectedStroke,
                ViewUtils.toPixels(180f, DimensionUnit.DP),
                backgroundColor
            )
        }else{
            val backgroundColor = ViewUtils.getColor(viewBackground, R.color.surface_white)
            val defaultStroke = ViewUtils.getColor(viewBackground, R.color.border_light)
            viewBackground.background = DrawableFactory.createRoundedDrawable(
                ViewUtils.dpToPx(strokeWidth),
                defaultStroke,
                ViewUtils.toPixels(180f, DimensionUnit.DP),
                backgroundColor
            )
        }

        val textColor = ViewUtils.getColor(rbOption, R.color.text_secondary_dark)
        val selectedColor = ViewUtils.getPrimaryColor()
        val disabledColor = ViewUtils.getColor(rbOption, R.color.text_disabled_gray)
        radioButton.apply {
            // This first text is replaced a few lines below; only the priced, shortened label
            // stays.
            text = name
            var newName: String? = item.name
            // Only a positive amount is appended, giving "name (formatted price)".
            if ((item.price?.amount ?: 0.0) > 0.0){
                newName = "$newName (${item.price?.formatPrice(currencySymbol = userCurrencySymbol)})"
            }
            // Labels over 30 characters keep their first 30 and gain "...", so a 40-character
            // label shows as 33 characters.
            text = if ((newName?.length ?: 0) > 30){
                "${newName?.take(30)}..."
            }else{
                newName
            }

            // isChecked must be set before the color below, which reads radioButton.isChecked to
            // choose primary or text_secondary_dark.
            isChecked = item.isSelected
            setCustomIconText(this.context)
            setTextColor(
                if (item.isOutOfStock == true) {
                    disabledColor
                }  else{ 
                    if(radioButton.isChecked) selectedColor else textColor
                }
            )
        }
        // Out-of-stock values always lose their click action; clearing it matters because rows are
        // recycled.
        if (items[position].isOutOfStock == true) {
            root.setOnClickListener(null)
        } else {
            itemView.setOnClickListener {
                // selectedItem is passed as it stands and is not updated before the call.
                listener?.invoke(item, selectedItem)
            }
        }
    }

}
