/*
 * Wraps an ItemLabelBinding so its root view serves as a RecyclerView row.
 */
package app.home.options

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLabelBinding

class LabelViewHolder(val binding: ItemLabelBinding) : RecyclerView.ViewHolder(binding.root)
