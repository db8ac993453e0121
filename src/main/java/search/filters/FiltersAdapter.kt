package search.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ElmerioUtils
import app.util.ViewUtils
import bindings.FilterChipBinding
import com.elmerio.R
import com.elmerio.models.BaseModel

/**
 * The chips of FiltersView: one chip per filter, titled with its label. A selected chip has a 1dp
 * primary border and a light primary fill, an unselected one a plain rounded background. A click
 * only reports the chip and its position; FiltersView works out the selection from its own list.
 */
class FiltersAdapter : RecyclerView.Adapter<FiltersAdapter.ChipHolder>() {

    val items = ArrayList<BaseModel.Filter>()

    var onItemClick: ((BaseModel.Filter, Int) -> Unit)? = null

    /** Run by FiltersView after the items are replaced, to restyle its button and badge. */
    var onItemsChanged: (() -> Unit)? = null

    class ChipHolder(val binding: FilterChipBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder =
        ChipHolder(FilterChipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    // Stable ids (FiltersView turns them on): a filter keeps its id while the list is replaced.
    override fun getItemId(position: Int): Long =
        (items[position].id ?: items[position].label).hashCode().toLong()

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = items[position]
        holder.binding.filterButton.apply {
            title = item.label
            val radius = ViewUtils.toPixels(50f, DimensionUnit.DP)
            if (item.selected) {
                background = DrawableFactory.createDrawable(
                    ViewUtils.dpToPx(1f),
                    ViewUtils.primaryColor(),
                    radius,
                    ElmerioUtils.lightenColor(0.9f, ViewUtils.primaryColor())
                )
                titleColor = ViewUtils.primaryColor()
                iconColor = ViewUtils.primaryColor()
            } else {
                background = DrawableFactory.createDrawable(color = context.getColor(R.color.white_shade_dx), cornerRadius = radius)
                titleColor = context.getColor(R.color.blackDark)
                iconColor = context.getColor(R.color.blackDark)
            }
            setOnClickListener { onItemClick?.invoke(item, holder.bindingAdapterPosition) }
        }
    }
}
