/*
 * Wraps a social-media cell binding and a MultiTypeAdapter, with the binding's root as the row
 * view.
 */
package app.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellSocialMediaBinding as ActionItemBinding2
import app.ui.adapters.MultiTypeAdapter

class ActionItemViewHolder(val listener: MultiTypeAdapter, val binding: ActionItemBinding2) : RecyclerView.ViewHolder(binding.root)
