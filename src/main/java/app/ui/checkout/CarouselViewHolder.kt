/*
 * Holds a discount table row that fills the width and wraps its height. It also holds a
 * MixedListAdapter with stable ids, which this holder does not attach to any view.
 */
package app.ui.checkout

import app.util.LayoutSize
import app.util.ViewUtils
import androidx.recyclerview.widget.RecyclerView
import adapters.MixedListAdapter
import app.databinding.SectionDicountsTableBinding as DiscountOffersBinding

class CarouselViewHolder(
    val binding: DiscountOffersBinding
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = MixedListAdapter(2).apply {
        setHasStableIds(true)
    }

    init {
        binding.root.layoutParams =
            ViewUtils.linearLayoutParams(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP,
            )
    }
}
