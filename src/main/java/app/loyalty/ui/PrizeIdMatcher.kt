package app.loyalty.ui

import com.elmerio.models.LoyaltyProgram

/**
 * Tells whether a [LoyaltyProgram.Prize] has the same `id` as the "all" prize
 * tracked by the holder.
 */
class PrizeIdMatcher(val holder: PrizeViewHolder) : (LoyaltyProgram.Prize) -> Boolean {

    /**
     * Throws if the holder's lateinit allPrize was never assigned.
     */
    override fun invoke(tab: LoyaltyProgram.Prize): Boolean =
        tab.id == holder.allPrize.id
}
