/*
 * Holds a LanguageItemBinding row for a RecyclerView and, once created, makes its root span the
 * list's width and wrap its height.
 */
package more

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageItemBinding
import app.util.LayoutSize
import app.util.itemLayoutParams

class SpacerViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.layoutParams = itemLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
    }
}
