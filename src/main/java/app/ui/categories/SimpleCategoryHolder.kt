/*
 * Holder for a simple category row that carries its binding and an optional item click callback.
 */
package app.ui.categories

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSimpleCategoryBinding
import callbacks.ItemCallback

class SimpleCategoryHolder(val binding: ItemSimpleCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ItemCallback? = null
}
