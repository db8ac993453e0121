/*
 * Holds the state of a loyalty prize section that PrizeTabListener reads and writes. The listener
 * reads allPrize, itemAdapter, languageWords and expanded when a tab is chosen, and it writes
 * selectedIndex. Creating the holder adds 6dp spacing to the tab list. getPrizeIcon turns a prize
 * type into a one-character icon string.
 */
package app.loyalty.ui

import app.databinding.SectionLoyaltyPointsAndPrizesBinding as PrizeViewBinding
import app.decoration.SpacingItemDecoration
import app.lambdas2.SheetPrizeDetailAction
import app.lambdas2.SheetPrizeProductOpener
import app.loyalty.prizes.PointsAdapter
import app.loyalty.prizes.PrizeListAdapter
import app.util.ViewUtils
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram

class PrizeViewHolder(val binding: PrizeViewBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        PointsAdapter()
    }

    /**
     * Must be set before the position-0 tab is selected or a PrizeIdMatcher is invoked, or reading
     * it throws.
     */
    lateinit var allPrize: LoyaltyProgram.Prize

    val itemAdapter = PrizeListAdapter()

    var languageWords = LanguageWords()

    var tabAdapter: SheetPrizeProductOpener? = null

    var tabState: SheetPrizeDetailAction? = null

    var selectedIndex = 0

    var expanded: Boolean =
        false

    init {
        val margin = ViewUtils.dpToPx(6f)
        // The 6dp margin goes into the third and fourth decoration arguments; the first two are 0.
        binding.tabList.addItemDecoration(SpacingItemDecoration(0, 0, margin, margin))
    }

    companion object {
        @JvmStatic
        fun getPrizeIcon(prize: LoyaltyProgram.Prize): String {
            // The when has no else branch, so it must cover every PrizeType; adding a type will
            // not compile until a branch is added here.
            val icon =
                when (prize.type) {
                    LoyaltyProgram.PrizeType.All -> "\uea42"
                    LoyaltyProgram.PrizeType.FreeProduct -> "\uf120"
                    LoyaltyProgram.PrizeType.CouponDiscount -> "\uefe6"
                    LoyaltyProgram.PrizeType.FreeShipping -> "\uf231"
                }
            return icon
        }
    }
}
