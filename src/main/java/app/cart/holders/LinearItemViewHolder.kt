package app.cart.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionOutOfStockBinding
import utils.ViewSize
import utils.linearParams

class LinearItemViewHolder(
    val binding: SectionOutOfStockBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {

        // Layout params are replaced at creation: full width, height wrapping content.
        binding.root.layoutParams = linearParams(ViewSize.FILL, ViewSize.WRAP)

    }
}
