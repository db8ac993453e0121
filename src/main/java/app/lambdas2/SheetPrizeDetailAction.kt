/*
 * Opens the exchange-points sheet for a tapped prize item, passing the item and its name as the
 * title. The name is formatted according to the SAR-symbol setting, and a null name becomes an
 * empty title.
 */
package app.lambdas2

import androidx.core.os.bundleOf
import com.elmerio.R
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.models.LoyaltyProgram

class SheetPrizeDetailAction(@JvmField val fragment: LoyaltyProgramSheetFragment) : Function1<LoyaltyProgram.PrizeItem, Unit> {
    override fun invoke(item: LoyaltyProgram.PrizeItem) {
        fragment.navigate(
            R.id.exchangePointsSheetFragment, bundleOf("arg_title" to (item.getPrizeName(fragment.settingsManager.isUseSarSymbol()) ?: ""), "prize_item" to item), null
        )
    }
}
