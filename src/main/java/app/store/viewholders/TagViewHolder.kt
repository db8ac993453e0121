/*
 * Row holder for a tag chip that accepts either a Tag or a BlogTag. bind colors the name and the
 * prefix with the primary color when style is true and with the muted text color otherwise, then
 * copies the item's name into the chip.
 */
package app.store.viewholders

import com.elmerio.R
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import app.databinding.CellTagBinding as TagItemBinding2
import colors.ColorResolver
import com.elmerio.models.BlogTag
import com.elmerio.models.Tag

class TagViewHolder(val binding: TagItemBinding2) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * viewType is 0, exposed as a static field so Java callers can read it.
         */
        @JvmField
        val viewType = 0
    }

    fun bind(item: Any, style: Boolean) {
        val tvSubCategory = binding
        tvSubCategory.tvTagName.setTextColor(
            if (style.not()) ColorResolver.getColor(
                tvSubCategory.root.context,
                R.color.text_muted
            )
            else app.util.primaryColor()
        )
        tvSubCategory.tvTagPrefix.setTextColor(
            if (style.not()) ColorResolver.getColor(
                tvSubCategory.root.context,
                R.color.text_muted
            )
            else app.util.primaryColor()
        )
        // Only styled rows set the size (10 is in sp); unstyled rows keep whatever size the view
        // already has.
        if (style) {
            tvSubCategory.tvTagName.textSize = 10f
        }


        // An item of any other type leaves the name text unchanged.
        when (item) {
            is Tag -> {
                tvSubCategory.tvTagName.text = item.name
            }

            is BlogTag -> {
                tvSubCategory.tvTagName.text = item.name
            }
        }

    }
}
