/*
 * Holds a text-only offer row with no behaviour of its own. It only makes the row fill its
 * parent's width and wrap its height.
 */
package app.ui.checkout

import app.util.LayoutSize
import app.util.ViewUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionOfferTextOnlyBinding as EmptyOfferBinding

class SimpleViewHolder(
    val binding: EmptyOfferBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.layoutParams = ViewUtils.linearLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP,
        )
    }
}
