package app.titles

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellSearchHistoryBinding

/** One title row, such as a past search (MultiTypeAdapter mode 6). */
class TitleViewHolder(val binding: CellSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root)
