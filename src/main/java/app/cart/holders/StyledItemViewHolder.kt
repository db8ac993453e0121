/*
 * Holds the loyalty-point row of the cart list. On creation it sizes the row, draws a bordered
 * background on the inner container, colors the separator and tints the title button with the
 * theme color. Assigning the header listener also replaces the click callback.
 */
package app.cart.holders

import com.elmerio.R
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionCartLoyaltyPointBinding as StyledItemBinding
import app.cart.CartFragmentAction
import app.cart.CartLoyaltyPrizeLambda
import listeners.ActionListener
import listeners.NotifyListener
import app.util.DimensionUnit
import app.util.LayoutSize as ViewSize
import utils.borderedBackground
import utils.colorByAttribute
import app.util.dpToPx
import app.util.itemParams
import app.util.primaryColor as themeColor
import app.util.toPx

class StyledItemViewHolder(val binding: StyledItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each assignment of headerListener overwrites this, so a direct assignment lasts only until
     * the next such set.
     */
    var onClick: (() -> Any?)? = null
    var onSelect: CartLoyaltyPrizeLambda? = null

    // The cart list's listeners, set by CartAdapter on every bind; the header listener is the
    // exchange action while no prize is redeemed.
    var headerListener: ActionListener? = null
        set(value) { field = value; onClick = value }
    var notifyListener: NotifyListener? = null

    init {

        binding.root.layoutParams = itemParams(ViewSize.FILL, ViewSize.WRAP)

        val bgColor = binding.root.colorByAttribute(R.color.surface_white)
        val strokeColor = binding.root.colorByAttribute(R.color.highlight_soft)
        // The border goes on the inner container, not the root, so the root keeps the background
        // it was inflated with.
        binding.yStyledContainer.background = borderedBackground(
            1.5f.dpToPx(),
            strokeColor,
            8.0f.toPx(DimensionUnit.DP),
            bgColor
        )
        binding.ySeparate.setBackgroundColor(binding.ySeparate.colorByAttribute(R.color.surface_variant_fill))
        with(binding) {
            yTitleButton.setTitleColor(themeColor())
            yTitleButton.setIconColor(themeColor())
        }
    }

}
