/*
 * Holds an upload-image cell binding. On creation it gives the root linear layout params with FILL
 * width and a top margin of 66 dp converted to pixels. Its start and end listeners start out null,
 * and nothing in this class calls them.
 */
package app.home.options

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellUploadImageBinding as ItemLinearBinding
import app.util.LayoutSize
import app.util.ViewUtils

class LinearViewHolder(val binding: ItemLinearBinding) : RecyclerView.ViewHolder(binding.root) {
    var endListener: (() -> Unit)? = null
    var startListener: (() -> Unit)? = null

    init {
        val layoutParams = ViewUtils.createLinearLayoutParams(
            width = LayoutSize.FILL,
            topMargin = ViewUtils.dpToPx(66f)
        )
        binding.root.layoutParams = layoutParams
    }
}
