/*
 * Binds a list of option values as image tiles. Each bind sets the name color, shows or hides the
 * out-of-stock, selected, video and 3D markers, sets the image border, and wires a tap that
 * reports the tapped value together with selectedValue. Callers fill items and set selectable,
 * clickable and selectionListener. selectable only reaches holders created after it is set.
 * Binding fills selectedValue from the first bound value marked selected and never replaces it
 * once its id is non-null, so a caller that changes the selection has to update or reset it.
 */
package app.options.adapter

import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import app.databinding.ItemOptionImageBinding
import app.home.options.OptionImageViewHolder
import app.product.options.OptionValueSelectLambda
import app.util.DimensionUnit
import app.util.ImageLoaders
import app.util.ViewUtils
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption

class ImageOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ProductOption.OptionValue>()
    /**
     * Starts as an empty value; a null id here means no selected value has been captured yet.
     */
    var selectedValue: ProductOption.OptionValue =  ProductOption.OptionValue()
    var clickable = false
    /**
     * Read only when a holder is created, so changing it later leaves existing holders with the
     * old setting.
     */
    var selectable: Boolean = false

    /**
     * Called with the tapped value first and the value held in selectedValue at tap time second.
     */
    var selectionListener: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOptionImageBinding.inflate(LayoutInflater.from(parent.context))
        return OptionImageViewHolder(binding, selectable)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException for any other holder type; onCreateViewHolder only makes
        // OptionImageViewHolder.
        holder as OptionImageViewHolder

        holder.binding.let {
            val optionValue = items[position]

            it.tvName.text = optionValue.name.orEmpty()
            val isOutOfStock = optionValue.isOutOfStock == true
            val isSelected = optionValue.isSelected

            // Selected values take the accent color whether or not they are in stock; unselected
            // ones get gray_09 when out of stock and gray_08 otherwise.
            it.tvName.setTextColor(
                if (isOutOfStock) {
                    if (optionValue.isSelected) {
                        ViewUtils.accentColor()
                    } else {
                        ContextCompat.getColor(it.root.context, R.color.gray_09)
                    }
                } else {
                    if (optionValue.isSelected) {
                        ViewUtils.accentColor()
                    } else {
                        ContextCompat.getColor(it.root.context, R.color.gray_08)
                    }
                }
            )

            it.ivOutOfStock.visibility = if (isOutOfStock) View.VISIBLE else View.GONE
            // The overlay needs both selection and a holder that shows the option name.
            it.ivSelectedOverlay.visibility = if (isSelected && !holder.hideOptionName) View.VISIBLE else View.GONE

            it.ivImage.apply {
                ImageLoaders.loadImage(
                    view = this,
                    imageUrl = optionValue.imageURL
                )

                // Selected tiles get 2dp, or 1dp when the holder hides the name; unselected tiles
                // get 1dp. The in-stock branch below sets the width again without looking at
                // hideOptionName, so this result only stays for out-of-stock values.
                strokeWidth = if (optionValue.isSelected) {
                    if (holder.hideOptionName) {
                        ViewUtils.dimension(1f, DimensionUnit.DP)
                    } else {
                        ViewUtils.dimension(2f, DimensionUnit.DP)
                    }
                } else {
                    ViewUtils.dimension(1f, DimensionUnit.DP)
                }
            }

            // Alpha and dotted-background visibility are set in both branches because recycled
            // holders keep whatever the previous item left on them.
            if (isOutOfStock) {
                it.ivImage.alpha = 0.5f
                it.ivDottedBg.visibility = View.VISIBLE
                // The same 8dp radius goes to all four corners of the dotted background.
                val radius = ViewUtils.dimension(8f, DimensionUnit.DP)

                if (optionValue.isSelected) {
                    ViewUtils.applyRoundBackground(
                        view = it.ivDottedBg,
                        cornerRadius = ViewUtils.dp(38f),
                        color = ViewUtils.accentColor(),
                        cornerRadii = ViewUtils.cornerRadii(radius, radius, radius, radius)
                    )
                } else {
                    ViewUtils.applyRoundBackground(
                        view = it.ivDottedBg,
                        cornerRadius = ViewUtils.dp(38f),
                        color = ContextCompat.getColor(it.root.context, R.color.neutral_300),
                        cornerRadii = ViewUtils.cornerRadii(radius, radius, radius, radius)
                    )
                }
            } else {
                it.ivDottedBg.visibility = View.GONE
                it.ivImage.alpha = 1f
                it.ivImage.strokeWidth =  if (optionValue.isSelected) {
                    ViewUtils.dimension(2f, DimensionUnit.DP)
                } else {
                    ViewUtils.dimension(1f, DimensionUnit.DP)
                }

                if (optionValue.isSelected) {
                    it.ivImage.strokeColor = ColorStateList.valueOf(
                        ViewUtils.accentColor()
                    )
                } else {
                    it.ivImage.setStrokeColorResource(R.color.neutral_300)
                }
            }

            when (optionValue.type) {
                ProductDetails.ImageType.Image -> {
                    it.btnPlayOverlay.visibility = View.GONE
                    it.iv3d.visibility = View.GONE
                }
                ProductDetails.ImageType.Video -> {
                    it.btnPlayOverlay.visibility = View.VISIBLE
                    it.iv3d.visibility = View.GONE
                }
                ProductDetails.ImageType.Image3D -> {
                    it.btnPlayOverlay.visibility = View.GONE
                    it.iv3d.visibility = View.VISIBLE
                }
                else -> {}
            }

            // This line sets iv3d's final visibility: it shows only for Image3D values on API 28
            // (P) or newer.
            it.iv3d.visibility = if (optionValue.type == ProductDetails.ImageType.Image3D && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) View.VISIBLE else View.GONE

            // Example: if positions 1 and 2 are both marked selected and bind in that order,
            // selectedValue keeps position 1's value until the caller resets it.
            if (optionValue.isSelected && selectedValue.id == null){
                selectedValue = optionValue
            }

            // With clickable false, out-of-stock rows get no listener; with clickable true they
            // can be tapped like any other row.
            if (items[position].isOutOfStock == true && !clickable) {
                it.root.setOnClickListener(null)
            } else {
                it.root.setOnClickListener {
                    // selectedValue is read when the tap happens, not when the row was bound.
                    selectionListener?.invoke(optionValue, selectedValue)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Uses the hash of id, so a null id yields 0 and different ids with equal hashes share an
        // item id.
        return items[position].id.hashCode().toLong()
    }
}
