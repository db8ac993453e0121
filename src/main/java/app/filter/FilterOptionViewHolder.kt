/*
 * Row holder that keeps the CellFilterRatingBinding, so an adapter can reach the cell's views
 * directly.
 */
package app.filter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellFilterRatingBinding as FilterOptionBinding

class FilterOptionViewHolder(val binding: FilterOptionBinding) : RecyclerView.ViewHolder(binding.root)
