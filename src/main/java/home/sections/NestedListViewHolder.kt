/*
 * Holds a non-scrolling nested list of store features inside 12dp side padding. Its adapter is
 * attached once in init, and only three views are cached.
 */
package home.sections

import androidx.recyclerview.widget.RecyclerView
import bindings.ViewSquarePhotosBinding as SquarePhotosBinding
import app.home.StoreFeaturesAdapter
import app.util.dpToPx

internal class NestedListViewHolder(val binding: SquarePhotosBinding) : RecyclerView.ViewHolder(binding.root) {

    val adapter = StoreFeaturesAdapter().apply { setHasStableIds(true) }

    init {
        binding.root.setPadding(dpToPx(12f), 0, dpToPx(12f), 0)
        binding.recyclerView.apply {
            adapter = this@NestedListViewHolder.adapter
            setHasFixedSize(true)
            setItemViewCacheSize(3)
            isNestedScrollingEnabled = false
        }
    }
}
