/*
 * Holds a checkable option binding. On creation it gives the root layout params of LayoutSize.FILL
 * width and LayoutSize.WRAP height, replacing whatever params it had.
 */
package app.home.options

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableOptionBinding
import app.util.LayoutSize
import app.util.ViewUtils

class FullWidthViewHolder(val binding: CheckableOptionBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        val layoutParams = ViewUtils.createLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
        binding.root.layoutParams = layoutParams
    }
}
