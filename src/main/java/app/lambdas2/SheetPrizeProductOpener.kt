package app.lambdas2

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.Product

class SheetPrizeProductOpener(@JvmField val fragment: LoyaltyProgramSheetFragment) : Function1<LoyaltyProgram.PrizeItem, Unit> {
    override fun invoke(item: LoyaltyProgram.PrizeItem) {
        // A null productID still navigates, using 0 instead of skipping.
        fragment.navigateToProduct(Product(item.productID ?: 0L))
    }
}
