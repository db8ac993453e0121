/*
 * Predicate that is true only for a prize whose id equals the id of the fragment's allPrize, which
 * is read again on each call.
 */
package app.lambdas2

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram

class PrizeIdMatcher(@JvmField val fragment: LoyaltyProgramFragment) : Function1<LoyaltyProgram.Prize, Boolean> {
    override fun invoke(tab: LoyaltyProgram.Prize): Boolean {
        return tab.id == fragment.allPrize.id
    }
}
