/*
 * Full-width, wrap-height ConstraintLayout that inflates the loyalty point cell into itself and
 * exposes its binding and an optional callback taking a point.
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
import app.databinding.CellLoyaltyPointBinding as LoyaltyActionBinding

class LoyaltyActionView(context: Context) : ConstraintLayout(context) {
    var onActionClick: ((LoyaltyProgram.Point) -> Unit)? = null
    /**
     * attachToRoot true makes the inflated views children of this view, and the cast holds only if
     * cell_loyalty_point generates LoyaltyActionBinding.
     */
    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.cell_loyalty_point, this, true) as LoyaltyActionBinding

    init {
        layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
