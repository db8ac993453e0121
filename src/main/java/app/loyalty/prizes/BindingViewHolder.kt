/*
 * Pairs a brand-cell binding with an optional MultiTypeAdapter, and hands the binding's root view
 * to RecyclerView as the item view.
 */
package app.loyalty.prizes

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellPrizeBrandBinding as ItemBinding
import app.ui.adapters.MultiTypeAdapter

class BindingViewHolder constructor(
    val listener: MultiTypeAdapter?,
    val binding: ItemBinding
) : RecyclerView.ViewHolder(binding.getRoot())
