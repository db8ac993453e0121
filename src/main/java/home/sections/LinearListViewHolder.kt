/*
 * Horizontal testimonial carousel: the TestimonialAdapter is attached once, and a PagerSnapHelper
 * makes each scroll settle on a single item. The root gets 12dp side padding, so the cards are
 * inset from the screen edges.
 */
package home.sections

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import bindings.ViewTestimonialsBinding as TestimonialBinding
import app.home.TestimonialAdapter
import app.util.dpToPx

class LinearListViewHolder(val binding: TestimonialBinding) : RecyclerView.ViewHolder(binding.root) {

    val adapter = TestimonialAdapter().apply { setHasStableIds(true) }

    init {
        binding.recyclerView.apply {
            adapter = this@LinearListViewHolder.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            PagerSnapHelper().attachToRecyclerView(this)
        }
        binding.root.setPadding(dpToPx(12f), 0, dpToPx(12f), 0)
    }
}
