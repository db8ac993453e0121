/*
 * Holds a brand slider row. It clears any existing decorations on the nested list, attaches the
 * BrandAdapter created with this holder, and adds a spacing decoration. The only nonzero value in
 * that decoration is 10 dp converted to pixels, in second position.
 */
package app.home.sections

import app.categories.adapters.BrandAdapter
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemCallback
import app.databinding.ItemSliderBinding
import app.decoration.SpacingItemDecoration
import app.util.ViewUtils

class SliderViewHolder(val binding: ItemSliderBinding) : RecyclerView.ViewHolder(binding.root) {
    val adapter = BrandAdapter()
    var callback: ItemCallback? = null

    init {
        val recyclerView = binding.brandsRecycler
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacingItemDecoration(0, ViewUtils.dpToPx(10f), 0, 0))
    }
}
