/*
 * Holds a tag cell binding with its own TagBlogAdapter and an optional onTagClicked callback that
 * callers set.
 */
package loyalty

import androidx.recyclerview.widget.RecyclerView
import adapters.TagBlogAdapter
import app.databinding.CellSpecificLoyaltyPointInfoBinding as TagItemBinding

class TagViewHolder(val binding: TagItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val adapter = TagBlogAdapter(1)
    var onTagClicked: ((Any) -> Unit)? = null
}
