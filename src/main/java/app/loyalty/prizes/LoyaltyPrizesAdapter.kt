/*
 * Binds a single row for the current loyalty program. When the program has more than one prize,
 * the row shows a prize tab bar; when it has exactly one, that prize's items are listed directly.
 * loyaltyProgram and languageWords are lateinit and must be set before the row is bound. The first
 * bind with several prizes mutates program.prizes, filtering it and inserting an All prize at the
 * front, then builds one tab per titled prize; later binds find the tabs already present and only
 * post a task to the main looper. The two sheet listeners pass to the holder and from there to its
 * inner PrizeListAdapter.
 */
package app.loyalty.prizes

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionLoyaltyPointsAndPrizesBinding as LoyaltyPrizesSectionBinding
import app.lambdas2.SheetPrizeDetailAction
import app.lambdas2.SheetPrizeProductOpener
import app.loyalty.ui.PrizeIdMatcher
import app.loyalty.ui.PrizeTabListener
import app.loyalty.ui.PrizeViewHolder
import app.productdetails.PredicateAdapter
import com.google.android.material.tabs.TabLayout
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import io.sentry.K0_2
import lang.HashUtils
import widgets.TextViewFactory

class LoyaltyPrizesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var sectionListener: SheetPrizeProductOpener? = null
    var prizeListener: SheetPrizeDetailAction? = null
    var includeAllPrizes: Boolean = false
    // Whether prices show the store's currency symbol; set with the program state.
    var isCurrencySymbolEnabled: Boolean = false
    lateinit var currency: String
    lateinit var languageWords: LanguageWords
    lateinit var loyaltyProgram: LoyaltyProgram

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PrizeViewHolder(
                LoyaltyPrizesSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PrizeViewHolder
        viewHolder.tabState = prizeListener
        viewHolder.tabAdapter = sectionListener

        val program = loyaltyProgram
        val langWords = languageWords
        val includeAll = includeAllPrizes
        viewHolder.languageWords = langWords
        viewHolder.expanded = includeAll
        // A synthetic All prize with id -1 and type All, titled from the language words; it is
        // rebuilt on each bind, and on the first tab build it is the entry inserted at the front
        // of the prize list.
        viewHolder.allPrize = LoyaltyProgram.Prize(
                -1L,
                HashUtils.getWordText(langWords, "all") as String?,
                type = LoyaltyProgram.PrizeType.All
        )

        val binding = viewHolder.binding
        val tvSectionTitle: View = binding.tvSectionTitle
        tvSectionTitle.visibility = View.GONE
        val rvPrizes: RecyclerView = binding.rvPrizes
        val itemAdapter = viewHolder.itemAdapter
        rvPrizes.adapter = itemAdapter

        val prizes = program.prizes
        val tbPrizes: TabLayout = binding.tbPrizes
        if (prizes != null) {
            if (prizes.isNotEmpty()) {
                if (prizes.size > 1) {
                    tbPrizes.visibility = View.VISIBLE
                    // Tabs are built only while the tab bar is empty, so the listener is attached
                    // and the prize list mutated once per holder rather than on every rebind.
                    if (tbPrizes.tabCount == 0) {
                        tbPrizes.addOnTabSelectedListener(PrizeTabListener(viewHolder, prizes))
                        prizes.removeIf(PredicateAdapter(PrizeIdMatcher(viewHolder), 8))
                        prizes.add(0, viewHolder.allPrize)
                        // Prizes with a null title get no tab, and each tab's tag holds its prize.
                        program.prizes?.forEach { prize ->
                            val title = prize.title
                            if (title != null) {
                                val context = tbPrizes.context
                                val view = TextViewFactory.createTabView(context, title, PrizeViewHolder.getPrizeIcon(prize))
                                val tab = tbPrizes.newTab()
                                tab.setCustomView(view)
                                tab.tag = prize
                                tbPrizes.addTab(tab)
                            }
                        }
                        TextViewFactory.adjustTabSpacing(tbPrizes, -10)
                    } else {
                        // Even with a delay of 0, the posted task runs only after the current bind
                        // has returned.
                        Handler(Looper.getMainLooper()).postDelayed(K0_2(viewHolder, 6), 0L)
                    }
                } else {
                    tbPrizes.visibility = View.GONE
                    // With exactly one prize there is no tab bar; its items, or an empty list when
                    // they are null, are copied and shown at once.
                    itemAdapter.submitPrizes(
                            langWords,
                            ArrayList(prizes[0].items ?: ArrayList()),
                            includeAll
                    )
                }
            } else {
                tbPrizes.visibility = View.GONE
            }
        } else {
            tbPrizes.visibility = View.GONE
        }

        // Callbacks are wired whenever prizes is non-null, including the empty case; prizeListener
        // drives action clicks and sectionListener drives prize clicks.
        if (program.prizes != null) {
            itemAdapter.onPrizeActionClicked = viewHolder.tabState
            itemAdapter.onPrizeClicked = viewHolder.tabAdapter
        }
    }

    override fun getItemCount(): Int {
        return 1
    }
}
