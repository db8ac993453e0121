package app.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellSettingsLanguageBinding as SupportedItemBinding

/**
 * A row of SupportedItemsAdapter: its binding, and the adapter whose selection and listener the
 * row reads when it is bound and tapped.
 */
class SupportedItemViewHolder(
    val adapter: SupportedItemsAdapter,
    val binding: SupportedItemBinding,
) : RecyclerView.ViewHolder(binding.root)
