/*
 * Photo slider row whose RecyclerView shows PhotosSliderAdapter items, with a PagerSnapHelper
 * making each scroll settle on a single item.
 */
package home.sections

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import bindings.ViewRecyclerWithIndicatorBinding as PhotosSliderBinding
import app.home.HomeSectionClickHandler
import app.home.PhotosSliderAdapter

internal class PagerSectionViewHolder(val binding: PhotosSliderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Unlike the other holders, this adapter does not enable stable ids. clickListener stays null
     * until the binder sets it.
     */
    val adapter = PhotosSliderAdapter()
    var clickListener: HomeSectionClickHandler? = null

    init {
        binding.recyclerView.apply {
            adapter = this@PagerSectionViewHolder.adapter
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            PagerSnapHelper().attachToRecyclerView(this)
        }
    }
}
