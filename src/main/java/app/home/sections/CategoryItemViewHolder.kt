/*
 * Holds a category item binding and an item callback that starts as null and is set by callers.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemCallback
import app.databinding.ItemCategoryBinding

class CategoryItemViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    var callback: ItemCallback? = null
}
