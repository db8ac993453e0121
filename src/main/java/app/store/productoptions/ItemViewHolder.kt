/*
 * Holds one selected-date cell and sets its root to fill the parent's width while wrapping its
 * content height, replacing the layout params it was inflated with.
 */
package app.store.productoptions

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellSelectedDateBinding as DateItemBinding
import app.util.LayoutSize
import app.util.ViewUtils

class ItemViewHolder(
    val binding: DateItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        val layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.root.layoutParams = layoutParams
    }
}
