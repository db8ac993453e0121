package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.layouts.MapOptionViewHolder

/** A city row of the gift receiver's city list; a tap on its radio button runs [onItemClick]. */
class CityViewHolder(val binding: MapOptionViewHolder) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: () -> Unit = {}
}
