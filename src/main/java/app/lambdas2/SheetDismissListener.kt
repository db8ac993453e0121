/*
 * Runs the prize adapter's point tap handler for the point captured at construction, ignoring the
 * argument it is called with, then dismisses the sheet it was built for.
 */
package app.lambdas2

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.models.LoyaltyProgram

class SheetDismissListener(
    val fragment: LoyaltyProgramFragment,
    val point: LoyaltyProgram.Point,
    val sheet: HowToEarnPointsSheetFragment,
) : (LoyaltyProgram.Point) -> Unit {
    override fun invoke(t: LoyaltyProgram.Point) {
        val adapter = fragment.prizeAdapter
        adapter.clickListener?.invoke(point)
        sheet.dismiss()
    }
}
