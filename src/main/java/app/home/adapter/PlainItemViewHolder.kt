/*
 * Wraps a settings-options cell binding and a MultiTypeAdapter, with the binding's root as the row
 * view.
 */
package app.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellSettingsOptionsBinding as PlainItemBinding2
import app.ui.adapters.MultiTypeAdapter

class PlainItemViewHolder(val listener: MultiTypeAdapter, val binding: PlainItemBinding2) : RecyclerView.ViewHolder(binding.root)
