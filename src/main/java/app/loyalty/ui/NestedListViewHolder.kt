/*
 * Attaches a MultiTypeAdapter, built with 5, to the binding's inner list and adds one spacing
 * decoration when the holder is created; the lateinit section must be assigned before it is read.
 */
package app.loyalty.ui

import app.databinding.ListSectionBinding as NestedListBinding
import app.decoration.SpacingItemDecoration
import app.ui.adapters.MultiTypeAdapter
import app.util.ViewUtils
import androidx.recyclerview.widget.RecyclerView
import app.sections.Section

class NestedListViewHolder(val binding: NestedListBinding) : RecyclerView.ViewHolder(binding.root) {

    val innerAdapter =
        MultiTypeAdapter(5)

    lateinit var section: Section

    init {
        binding.innerList.apply {
            adapter =
                innerAdapter
            val margin =
                ViewUtils.dpToPx(10f)
            // Only the second decoration argument gets the 10dp margin; the other three are 0.
            addItemDecoration(SpacingItemDecoration(0, margin, 0, 0))
        }
    }
}
