/*
 * Opens the prize details dialog for a tapped prize item, passing the item and its name as the
 * title. The name is formatted according to the SAR-symbol setting, and a null name becomes an
 * empty title.
 */
package app.lambdas2

import androidx.core.os.bundleOf
import com.elmerio.R
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram

class PrizeDetailDialogAction(@JvmField val fragment: LoyaltyProgramFragment) : Function1<LoyaltyProgram.PrizeItem, Unit> {
    override fun invoke(item: LoyaltyProgram.PrizeItem) {
        fragment.navigateToDestination(
            R.id.loyaltyProgramPrizeDetailsDialogV2, bundleOf("arg_title" to (item.getPrizeName(fragment.settingsManager.isUseSarSymbol()) ?: ""), "prize_item" to item)
        )
    }
}
