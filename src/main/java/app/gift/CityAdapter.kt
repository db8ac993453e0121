/*
 * Shows cities as radio buttons with at most one checked, starting from the city whose name
 * matches the given selection. Each bind styles the button in code and installs a click handler on
 * the holder. A click moves selectedPosition, rebinds the old and new rows so only one stays
 * checked, then passes the chosen city to onCitySelected.
 */
package app.gift

import com.elmerio.R
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.compat.ContextColors
import app.holders.CityViewHolder
import app.layouts.MapOptionViewHolder
import views.ViewLookup as ViewBinder
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize
import app.util.createLayoutParams
import app.util.dpToPx
import app.util.primaryColor as getPrimaryColor
import app.util.parseColor
import app.util.resolveTextColor
import app.util.setNormalFont
import app.util.toPixels
import com.elmerio.models.GiftModel

class CityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private val cities: List<GiftModel.City>
    private val selectedCityName: String?
    private var selectedPosition: Int

    private val onCitySelected : (GiftModel.City) -> Unit
    constructor(cities: List<GiftModel.City>,selectedCityName:String?, onCitySelected: (GiftModel.City) -> Unit) {
        this.cities = cities
        this.selectedCityName = selectedCityName
        this.onCitySelected = onCitySelected
        // indexOfFirst gives -1 when no name matches, so no row starts checked; with duplicate
        // names only the first match is selected.
        selectedPosition = cities.indexOfFirst { it.name == selectedCityName }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with a null parent drops the layout's own root params, which is why
        // onBindViewHolder sets layoutParams itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_radio_city, null, false)
        // A layout without rbCity fails here with an exception naming the missing ID, not later
        // during binding.
        val button = ViewBinder.findChildViewById(view, R.id.rbCity) as AppCompatRadioButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rbCity))
        val layout = view as ConstraintLayout
        val binding = MapOptionViewHolder(layout, button)
        return CityViewHolder(binding)
    }

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as CityViewHolder
        val item = cities[position]
        // Compares the holder's current adapter position, not the position argument, against the
        // stored selection.
        val isSelected = holder.bindingAdapterPosition == selectedPosition
        holder.binding.radioButton.apply {
            text = item.name
            isChecked = isSelected
            setOnClickListener {
                // Calls whatever onItemClick was last installed below, so the click acts on the
                // most recent bind of this holder.
                holder.onItemClick()
            }
            val checked = intArrayOf(android.R.attr.state_enabled)
            val unchecked = intArrayOf(-android.R.attr.state_enabled)
            val colors = intArrayOf(
                getPrimaryColor(),
                ContextColors.getColor(context, R.color.text_disabled_gray)
            )
            // The first matching state set wins: enabled buttons are tinted with the primary color
            // and disabled ones with the gray.
            buttonTintList = ColorStateList(arrayOf(checked, unchecked), colors)
            setNormalFont()
            setPadding(dpToPx(12f), dpToPx(12f), dpToPx(12f), dpToPx(12f))
            includeFontPadding = false
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            textSize = 14f
            layoutParams = createLayoutParams(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP,
            ).apply {
                bottomMargin = dpToPx(8f)
            }
            setTextColor(resolveTextColor(R.color.text_main_dark))
            background = DrawableFactory.createDrawable(
                corner = toPixels(8f, DimensionUnit.DP),
                solidColor = parseColor("#FCFCFC")
            )

            // Example: with row 2 selected, tapping row 5 sets prev to 2 and selectedPosition to
            // 5, rebinds both so row 2 unchecks and row 5 checks, then reports row 5's city.
            holder.onItemClick = {
                val prev = selectedPosition
                selectedPosition =  holder.bindingAdapterPosition
                notifyItemChanged(prev)
                notifyItemChanged(selectedPosition)
                onCitySelected.invoke(item)
            }
        }
    }

}
