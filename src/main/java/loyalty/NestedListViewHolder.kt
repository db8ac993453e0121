/*
 * Holder whose nested RecyclerView gets a vertical LinearLayoutManager and a StepsAdapter once, at
 * construction; callers supply data through listAdapter.
 */
package loyalty

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loyalty.prizes.StepsAdapter
import app.loyalty.sheets.TagSelectionHandler
import app.databinding.NestedListBinding

class NestedListViewHolder(val binding: NestedListBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Initialized before init runs, so init can attach it; each holder has its own adapter.
     */
    val listAdapter = StepsAdapter()
    var itemAdapter: TagSelectionHandler? = null

    init {
        // Sets up the RecyclerView with a vertical LinearLayoutManager
        val layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvItems.apply {
            this.layoutManager = layoutManager
            this.adapter = listAdapter
        }
    }
}
