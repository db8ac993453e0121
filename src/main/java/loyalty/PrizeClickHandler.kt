/*
 * Click function that passes its stored prize to owner's onPrizeClicked, if set.
 */
package loyalty

import android.view.View
import com.elmerio.models.LoyaltyProgram

class PrizeClickHandler(
    val owner: PrizeItemView,
    val prize: LoyaltyProgram.PrizeItem
) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.onPrizeClicked?.invoke(prize)
    }
}
