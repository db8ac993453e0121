/*
 * Supplies the prize item for the exchange-points sheet by reading the "prize_item" parcelable
 * from the fragment's arguments. When the arguments or that entry are missing, it returns a
 * PrizeItem built with no arguments.
 */
package app.loyalty.sheets

import android.os.Build
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment
import com.elmerio.models.LoyaltyProgram
import kotlin.jvm.internal.Lambda

class ExchangePrizeItemProvider(private val fragment: ExchangePointsSheetFragment) : Lambda<LoyaltyProgram.PrizeItem>(0), Function0<LoyaltyProgram.PrizeItem> {
    override fun invoke(): LoyaltyProgram.PrizeItem {
        val arguments = fragment.getArguments()
        if (arguments != null) {
            val args = arguments
            var prizeItem: LoyaltyProgram.PrizeItem?
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and up use the typed getParcelable overload; older releases use the
                // untyped one, which is deprecated from 33.
                prizeItem = args.getParcelable("prize_item", LoyaltyProgram.PrizeItem::class.java)
            } else {
                prizeItem = args.getParcelable<LoyaltyProgram.PrizeItem>("prize_item")
            }
            if (prizeItem != null) {
                return prizeItem
            }
        }
        return LoyaltyProgram.PrizeItem()
    }
}
