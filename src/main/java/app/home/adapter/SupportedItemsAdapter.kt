package app.home.adapter

import com.elmerio.R
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellSettingsLanguageBinding as SupportedItemBinding
import app.util.ViewUtils
import com.elmerio.models.appArchitecture.SchemaModel

/**
 * Lists supported options, marks the one whose isoCode matches selectedItem in a muted theme
 * colour, and reports taps through selectionListener. Tapping does not change selectedItem by
 * itself, so the highlight moves only when updateItems is called again with a new selection.
 */
class SupportedItemsAdapter : RecyclerView.Adapter<SupportedItemViewHolder>() {

    val items: ArrayList<SchemaModel.Supported> = ArrayList()
    /**
     * Receives the tapped option. When null, taps are ignored.
     */
    var selectionListener: ((SchemaModel.Supported) -> Unit)? = null
    /**
     * Compared by isoCode only, so every row sharing the selected isoCode is highlighted.
     */
    var selectedItem: SchemaModel.Supported? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportedItemViewHolder {
        val binding = SupportedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Keep the layout's own text colours so a row can return to them when it is not selected
        binding.tvOptionName.tag = binding.tvOptionName.textColors
        return SupportedItemViewHolder(this, binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SupportedItemViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvOptionName.text = item.name.toString()
        val adapter = holder.adapter
        // Highlight the option that matches the current selection
        if (item.isoCode == adapter.selectedItem?.isoCode) {
            binding.tvOptionName.setTextColor(ViewUtils.getThemeColor(binding.tvOptionName, R.color.text_muted))
        } else {
            // The cast depends on onCreateViewHolder having stored the ColorStateList in the tag,
            // because bind reuses that tag to restore unselected rows.
            binding.tvOptionName.setTextColor(binding.tvOptionName.tag as ColorStateList)
        }
        holder.itemView.setOnClickListener {
            adapter.selectionListener?.invoke(item)
        }
    }

    /** Shows [newItems] in place of the rows, with [selected] as the chosen one. */
    fun updateItems(newItems: List<SchemaModel.Supported>, selected: SchemaModel.Supported?) {
        items.clear()
        items.addAll(newItems)
        selectedItem = selected
        // Every row is rebound, so the old highlight clears and the new one appears in one pass.
        notifyDataSetChanged()
    }
}
