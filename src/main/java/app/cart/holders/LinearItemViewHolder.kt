/*
 * Holds the out-of-stock section binding as a list row, giving its root full width and wrapped
 * height.
 */
package app.cart.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionOutOfStockBinding
import app.util.LayoutSize as ViewSize
import app.util.linearParams

class LinearItemViewHolder(
    val binding: SectionOutOfStockBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {

        binding.root.layoutParams = linearParams(ViewSize.FILL, ViewSize.WRAP)

    }
}
