/*
 * Row holder that keeps the FilterBinding, whose root serves as the item view.
 */
package app.filter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterBinding

class FilterViewHolder(val binding: FilterBinding) : RecyclerView.ViewHolder(binding.root)
