/*
 * Opens the product behind a tapped prize item from the loyalty fragment; a missing productID is
 * sent as product id 0.
 */
package app.lambdas2

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.Product

class PrizeProductOpener(@JvmField val fragment: LoyaltyProgramFragment) : Function1<LoyaltyProgram.PrizeItem, Unit> {
    override fun invoke(item: LoyaltyProgram.PrizeItem) {
        fragment.openProduct(Product(item.productID ?: 0L))
    }
}
