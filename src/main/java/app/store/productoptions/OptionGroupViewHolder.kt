/*
 * Row holder for a group of product options, showing them in a nested vertical list backed by its
 * own MixedListAdapter. The items list starts empty and onOptionSelected starts null until binding
 * code sets them, and OptionClickAction reads that callback when an option is tapped.
 */
package app.store.productoptions

import adapters.MixedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateOptionBinding
import app.decoration.SpacingItemDecoration
import purchase.DispatchLambda
import app.util.LayoutSize
import app.util.ViewUtils

class OptionGroupViewHolder(
    val binding: DateOptionBinding
) : RecyclerView.ViewHolder(binding.root) {
    var onOptionSelected: DispatchLambda? = null
    var items: ArrayList<Any>
    val adapter: MixedListAdapter

    init {
        items = ArrayList()
        adapter = MixedListAdapter(3)
        val layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.root.layoutParams = layoutParams
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        // 8dp is converted to pixels once and passed as the decoration's bottom spacing.
        val spacing = ViewUtils.dpToPx(8.0f)
        recyclerView.addItemDecoration(SpacingItemDecoration(bottomSpacing = spacing))
    }

}
