/*
 * Click handler for the exchange-points sheet. Kind 0 runs the fragment's navigator, if one is
 * set, and then dismisses the sheet; any other kind only dismisses it.
 */
package app.loyalty.sheets

import android.view.View
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment

class ExchangePointsClickListener(
    private val fragment: ExchangePointsSheetFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.navigator?.invoke()
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
