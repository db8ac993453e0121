package filters

import androidx.recyclerview.widget.RecyclerView
import bindings.FilterChipBinding

/**
 * The holder of one filter chip of a filter list.
 */
class FilterChipHolder(val binding: FilterChipBinding) : RecyclerView.ViewHolder(binding.root)
