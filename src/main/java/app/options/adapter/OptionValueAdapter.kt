/*
 * Binds option values as color swatches. Each row paints a circle filled from displayValue, draws
 * a ring whose look depends on stock and selection, shows or hides the out-of-stock and selected
 * markers, and wires a tap to selectionListener. Callers fill items and may turn off clickable to
 * block taps on out-of-stock rows. selectedValue is captured from the first bound value marked
 * selected while its id is null. Each tap passes it along with the tapped value, so the caller has
 * to keep it current after the selection changes.
 */
package app.options.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import app.databinding.ItemBasicBinding
import app.home.options.BasicViewHolder
import app.product.options.OptionValueSelectLambda
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils
import com.elmerio.models.ProductOption

class OptionValueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ProductOption.OptionValue>()
    /**
     * A null id here means no selected value has been captured yet.
     */
    var selectedValue: ProductOption.OptionValue =  ProductOption.OptionValue()
    /**
     * True by default, so out-of-stock rows stay tappable unless a caller clears it.
     */
    var clickable: Boolean = true

    var selectionListener: OptionValueSelectLambda? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBasicBinding.inflate(LayoutInflater.from(parent.context))
        return BasicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException for any holder other than the BasicViewHolder made in
        // onCreateViewHolder.
        holder as BasicViewHolder

        val optionValue = items[position]
        // Example: if positions 2 and 4 are both marked selected and 2 binds first, selectedValue
        // keeps position 2's value until the caller resets it.
        if (optionValue.isSelected && selectedValue.id == null){
            selectedValue = optionValue
        }

        holder.binding.let {

            it.tvName.text = optionValue.name.orEmpty()

            val isOutOfStock = optionValue.isOutOfStock == true
            val isSelected = optionValue.isSelected

            // The fill comes from displayValue through ViewUtils.parseColor, with 16dp corners.
            val bg = DrawableFactory.createGradientDrawable(
                cornerRadius = ViewUtils.dimension(16f, DimensionUnit.DP),
                solidColor = ViewUtils.parseColor(optionValue.displayValue)
            )
            it.ivColor.background = bg

            // Out-of-stock rows get a rounded background in accent or neutral_300 through
            // applyRoundBackground. In-stock rows instead get a transparent ring, 1.5dp wide with
            // 50dp corners, in the same two colors.
            if (isOutOfStock) {
                if (optionValue.isSelected) {
                    ViewUtils.applyRoundBackground(
                        it.ivSelectedColor,
                        ViewUtils.dp(38f),
                        ViewUtils.accentColor()
                    )
                } else {
                    val color = ContextCompat.getColor(it.root.context, R.color.neutral_300)
                    ViewUtils.applyRoundBackground(
                        it.ivSelectedColor,
                        ViewUtils.dp(38f),
                        color
                    )
                }
            } else {
                if (optionValue.isSelected) {
                    it.ivSelectedColor.background = DrawableFactory.createGradientDrawable(
                        strokeWidth = ViewUtils.dp(1.5f),
                        strokeColor = ViewUtils.accentColor(),
                        cornerRadius = ViewUtils.dimension(50f, DimensionUnit.DP),
                        solidColor = ContextCompat.getColor(it.root.context, android.R.color.transparent)
                    )
                } else {
                    it.ivSelectedColor.background = DrawableFactory.createGradientDrawable(
                        strokeWidth = ViewUtils.dp(1.5f),
                        strokeColor = ContextCompat.getColor(it.root.context, R.color.neutral_300),
                        cornerRadius = ViewUtils.dimension(50f, DimensionUnit.DP),
                        solidColor = ContextCompat.getColor(it.root.context, android.R.color.transparent)
                    )
                }
            }

            // Unlike ImageOptionAdapter, the name never takes the accent color: only an
            // out-of-stock, unselected value is dimmed to gray_09.
            val colorRes = if (isOutOfStock && !isSelected) {
                ContextCompat.getColor(it.root.context, R.color.gray_09)
            } else {
                ContextCompat.getColor(it.root.context, R.color.gray_08)
            }
            it.tvName.setTextColor(colorRes)

            it.ivOutOfStock.visibility = if (isOutOfStock) View.VISIBLE else View.GONE
            // Shown for any selected value, with no hideOptionName check.
            it.ivSelectedOverlay.visibility = if (isSelected) View.VISIBLE else View.GONE

            if (items[position].isOutOfStock == true && !clickable) {
                it.root.setOnClickListener(null)
            } else {
                it.root.setOnClickListener {
                    // selectedValue is read at tap time, so a caller that updates it between taps
                    // changes what the next tap reports.
                    selectionListener?.invoke(optionValue, selectedValue)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // A null id yields 0, and different ids with equal hashes get the same item id.
        return items[position].id.hashCode().toLong()
    }
}
