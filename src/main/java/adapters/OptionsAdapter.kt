/*
 * Shows either product option rows (view type 0) or slider indicator dots (any other view type),
 * fixed once in the constructor. Both modes share the items list and the collapsed flag. In option
 * mode the flag caps the row count at three, and updateList clears it so every row shows. In
 * indicator mode the flag starts true and is cleared while binding the first dot, which is the
 * point where that dot is activated. Items are untyped, so option mode casts each element to
 * SelectedOption on bind.
 */
package adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import com.elmerio.models.SelectedOption
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.databinding.CellCartTextBinding as OptionItemBinding
import pager.IndicatorBackgroundLayout
import pager.IndicatorViewHolder
import app.util.AppConfigHolder
import app.util.DimensionUnit
import app.util.createDrawable
import app.util.createLayoutParams
import app.util.dp
import app.util.loadImage
import app.util.resolveColor
import app.util.toPx
import app.store.viewholders.ItemViewHolder
import java.io.File

class OptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val items : ArrayList<Any>
    val viewType : Int
    var collapsed = false

    constructor(viewType: Int) {
        this.viewType = viewType
        items = ArrayList()
        // Only type 1 starts collapsed; a type 0 adapter shows every row unless collapsed is set
        // to true from outside.
        collapsed = viewType == 1
    }

    override fun getItemCount(): Int {
        // A collapsed option list shows at most three rows, e.g. five items count as 3 and two
        // items count as 2; indicator mode always counts every item.
        return if (viewType == 0) {
            when {
                (collapsed) -> {
                    if (items.size > 3) 3
                    else items.size
                }
                else -> {
                    items.size
                }
            }
        } else {
            items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {

            0 -> {
                val option = items[position] as SelectedOption
                val vh = holder as ItemViewHolder
                with(vh.binding) {
                    nameText.text = option.optionName
                    // The flags are checked in order (isImage, then isRadioColor, then isColor),
                    // so an option with several flags set is shown as the first kind that matches.
                    if (option.isImage) {
                        tvValueName.visibility = View.GONE
                        ivColor.visibility = View.VISIBLE
                        //setting option image using its value or display name
                        if (option.value is String) {
                            val imagePath = option.value as String
                            if (imagePath.isNotEmpty())
                                ivColor.loadImage(imagePath)
                        } else {
                            val imagePath = option.displayName ?: ""
                            if (imagePath.isNotEmpty())
                                ivColor.loadImage(imagePath)
                        }
                        option.valueName?.let {
                            tvValueName.visibility = View.VISIBLE
                            // The value name shows only when it is non-empty, and a null value
                            // name hides it.
                            tvValueName.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                            tvValueName.text = it
                        } ?: kotlin.run {
                            tvValueName.visibility = View.GONE
                        }
                    } else if (option.isRadioColor) {
                        tvValueName.visibility = View.VISIBLE

                        // The label is displayName, or else the hex in parentheses, e.g. valueName
                        // "ff0000" gives "(#ff0000)"; when both are null the template yields
                        // "(null)".
                        option.displayName?.let {
                            tvValueName.text = it
                        } ?: kotlin.run {
                            tvValueName.text =
                                "(${option.valueName?.let { hexColor -> "#$hexColor" }})"
                        }

                        ivColor.visibility = View.VISIBLE
                        // A missing '#' is prefixed before parsing, so "ff0000" and "#ff0000" give
                        // the same colour; Color.parseColor throws IllegalArgumentException on
                        // text that is not a colour.
                        option.valueName?.let { colorHex ->
                            if (colorHex.isNotEmpty()) ivColor.setBackgroundColor(
                                Color.parseColor(
                                    if (colorHex.startsWith("#")) colorHex else "#$colorHex"
                                )
                            )
                        }
                        (ivColor.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                            8f.dp,
                            0,
                            8f.dp,
                            0
                        )
                        // Assigning the same params object back makes the view request a new
                        // layout, so the 8 dp side margins set just above take effect.
                        ivColor.layoutParams =
                            (ivColor.layoutParams as ConstraintLayout.LayoutParams)
                    } else if (option.isColor) {
                        // A plain colour swatch is handled like the radio colour case, but without
                        // any label.
                        tvValueName.visibility = View.GONE
                        ivColor.visibility = View.VISIBLE
                        option.valueName?.let { colorHex ->
                            if (colorHex.isNotEmpty()) ivColor.setBackgroundColor(
                                Color.parseColor(
                                    if (colorHex.startsWith("#")) colorHex else "#$colorHex"
                                )
                            )
                        }

                        (ivColor.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                            8f.dp,
                            0,
                            8f.dp,
                            0
                        )
                        ivColor.layoutParams =
                            (ivColor.layoutParams as ConstraintLayout.LayoutParams)
                    } else {
                        //setting option name using it's value
                        ivColor.visibility = View.GONE
                        tvValueName.visibility = View.VISIBLE
                        // File options show only the last path segment, e.g. valueName
                        // "/docs/a/photo.jpg" shows "photo.jpg".
                        val displayName = if (option.isFile) { //file name
                            val filename = option.valueName ?: "[${option.value}]"
                            File(filename).name
                        } else { //other options
                            option.valueName ?: "${option.value}"
                        }
                        tvValueName.text = displayName
                        //doing out of stock check
                        tvValueName.setTextColor(
                            tvValueName.resolveColor(
                                if (option.isOutOfStock) R.color.action
                                else R.color.text
                            )
                        )
                    }
                }
            }

            else -> {
                val holder1 = holder as IndicatorViewHolder
                // Only the first dot bound while collapsed is activated. Clearing the flag means
                // later binds, including a rebind of position 0, activate nothing unless collapsed
                // is set to true again.
                if(collapsed && position == 0) {
                    holder1.indicator.setActive(true)
                    collapsed = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The kind of row comes from the adapter's own field rather than the parameter, since
        // every row in one adapter is the same kind.
        return when(this.viewType) {
            0 -> {
                // No parent is passed, so the row root takes its layout params from RecyclerView
                // rather than from the layout's root attributes.
                val view = OptionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    null, false
                )
                ItemViewHolder(
                    binding = view
                )
            }
            else -> {
                val context = parent.context
                val indicator = IndicatorBackgroundLayout(context).apply {
                    // Dot size depends on the configured indicator type: 8 dp for DotedAnimation
                    // and 6 dp for any other type.
                    val size = when (AppConfigHolder.sliderIndicatorType) {
                        ComponentsStyle.IndicatorType.DotedAnimation -> {
                            8f.dp
                        }
                        else -> {
                            6f.dp
                        }
                    }
                    layoutParams = createLayoutParams(widthPx = size, heightPx = size)
                    background = createDrawable(
                        radius = 180f.toPx(DimensionUnit.DP),
                        color = ContextCompat.getColor(context, R.color.light)
                    )
                }
                IndicatorViewHolder(
                    indicator
                )
            }
        }
    }

    fun updateList(newItems : ArrayList<Any>) {
        // Clearing the flag lets type 0 list every item. Type 1 keeps the flag, so the first
        // indicator is still activated.
        if (viewType == 0) collapsed = false
        // The passed list is copied into items, so the caller may keep changing its own list;
        // every row is redrawn.
        this.items.clear()
        this.items.addAll(newItems)
        this.notifyDataSetChanged()
    }
}
