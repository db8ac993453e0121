/*
 * Opens the product behind a tapped prize item from the loyalty bottom sheet through the shared
 * bottom-sheet navigation helper; a missing productID becomes product id 0.
 */
package app.lambdas2

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.Product
import com.elmerio.bases.BaseBottomSheetFragment

class SheetPrizeProductOpener(@JvmField val fragment: LoyaltyProgramSheetFragment) : Function1<LoyaltyProgram.PrizeItem, Unit> {
    override fun invoke(item: LoyaltyProgram.PrizeItem) {
        BaseBottomSheetFragment.navigateToProduct(fragment, Product(item.productID ?: 0L), null, 2)
    }
}
