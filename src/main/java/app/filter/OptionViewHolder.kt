/*
 * Row holder that keeps the CellFilterNameBinding, whose root serves as the item view.
 */
package app.filter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellFilterNameBinding as OptionBinding

class OptionViewHolder(val binding: OptionBinding) : RecyclerView.ViewHolder(binding.root)
