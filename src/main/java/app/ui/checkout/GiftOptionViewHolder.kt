/*
 * Sets up a gifting row once, at creation, since the holder has no bind method. The row fills the
 * width and hides btnSendGift. It tints tvSendAsGift with the primary color and puts the gift
 * arrow icon on it through setDrawableByLocale. If the drawable lookup returns null, the icon step
 * is skipped.
 */
package app.ui.checkout

import app.util.primaryColor
import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ContextDrawables
import app.databinding.SectionGiftingBinding as GiftOptionBinding
import app.util.LayoutSize
import app.util.TextViewExtKt as TextViewUtils
import app.util.ViewUtils
import app.widget.TintUtils
import com.elmerio.R

class GiftOptionViewHolder(
    val binding: GiftOptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.apply {
            layoutParams = ViewUtils.layoutParams(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP
            )

            binding.btnSendGift.isVisible = false
            TintUtils.setTint(binding.tvSendAsGift, ColorStateList.valueOf(primaryColor()))
            ContextDrawables.getDrawable(
                this@apply.context,
                R.drawable.ic_gift_card_arrow
            )?.let { icon ->
                TextViewUtils.setDrawableByLocale(binding.tvSendAsGift, icon)
            }
        }
    }
}
