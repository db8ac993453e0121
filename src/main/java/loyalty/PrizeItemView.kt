/*
 * Full-width ConstraintLayout that inflates the prize cell into itself and exposes its binding
 * plus two optional callbacks, one for the prize and one for its action.
 */
package loyalty

import com.elmerio.R
import app.util.LayoutSize
import app.util.ViewUtils
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.models.LoyaltyProgram
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.CellLoyaltyPrizeBinding as PrizeItemBinding

class PrizeItemView(context: Context) : ConstraintLayout(context) {
    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.cell_loyalty_prize, this, true) as PrizeItemBinding
    var onPrizeClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onPrizeActionClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    init {
        layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        // The 2 dp bottom padding with clipToPadding off lets children draw into the padding;
        // elevation 1f is in pixels, not dp.
        setPadding(0, 0, 0, ViewUtils.dpToPx(2f))
        clipToPadding = false
        elevation = 1f
    }
}
