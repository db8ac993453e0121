/*
 * Wraps a nested photo list whose HomeSectionAdapter is attached once in init, while clickListener
 * is left for the binder to set. Nested scrolling is turned off, so the inner list does not
 * dispatch nested scroll events to the outer home list.
 */
package home.sections

import androidx.recyclerview.widget.RecyclerView
import bindings.ViewSquarePhotosBinding as SquarePhotosBinding
import app.home.HomeSectionAdapter
import app.home.HomeSectionClickHandler

class ChildListViewHolder(
    val binding: SquarePhotosBinding
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = HomeSectionAdapter().apply { setHasStableIds(true) }

    var clickListener: HomeSectionClickHandler? = null

    init {
        binding.recyclerView.apply {
            adapter = this@ChildListViewHolder.adapter
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            setNestedScrollingEnabled(false)
        }
    }
}
