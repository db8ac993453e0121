/*
 * Opens a how-to-earn sheet for a tapped point. The point goes into the sheet's arguments under
 * "point_item", and SheetDismissListener links the sheet back to the same tap handling.
 */
package app.lambdas2

import androidx.core.os.bundleOf
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.models.LoyaltyProgram

class ShowHowToEarnSheet(val fragment: LoyaltyProgramFragment) :
    (LoyaltyProgram.Point) -> Unit {
    override fun invoke(point: LoyaltyProgram.Point) {
        // Create the sheet with the point as its argument
        val sheet = HowToEarnPointsSheetFragment().apply {
            arguments = bundleOf(
                "point_item" to point
            )
            // Here this is the sheet itself, so the listener can dismiss it after handling the
            // tap.
            locationHelper = SheetDismissListener(fragment, point, this)
        }

        sheet.show(fragment.childFragmentManager, "HowToEarnPointsSheetFragment")
    }
}
