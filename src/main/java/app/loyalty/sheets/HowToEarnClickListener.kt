/*
 * Click handler for the how-to-earn sheet. Kind 0 dismisses the sheet; any other kind passes the
 * fragment's point to its location helper and does nothing when that helper is unset.
 */
package app.loyalty.sheets

import android.view.View
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment

class HowToEarnClickListener(
    private val fragment: HowToEarnPointsSheetFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                val locationHelper = fragment.locationHelper
                if (locationHelper != null) {
                    locationHelper.invoke(fragment.point)
                }
            }
        }
    }
}
