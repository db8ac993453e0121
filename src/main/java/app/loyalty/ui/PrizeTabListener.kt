/*
 * Restyles a prize TabLayout's custom tab views and fills the PrizeViewHolder's item adapter from
 * the chosen tab. On selection it stores the tab index in the holder, turns the tab's label and
 * icon white, adds 18dp horizontal padding and puts a rounded primary-colour background behind the
 * icon. It then submits items, using the holder's languageWords and expanded flag: position 0 gets
 * every prize's items, and any other position gets the items of the Prize stored in the tab's tag.
 * On reselection the tab gets text_main colours, no horizontal padding and no icon background, and
 * unselection does nothing.
 */
package app.loyalty.ui

import app.util.primaryColor
import android.graphics.Color
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.elmerio.R
import com.elmerio.models.LoyaltyProgram
import com.elmerio.views.widgets.ElmerioTextWithIconView

class PrizeTabListener(
    val holder: PrizeViewHolder,
    val prizes: ArrayList<LoyaltyProgram.Prize>?
) : TabLayout.OnTabSelectedListener {

    // ===============================
    // Selected
    // ===============================
    override fun onTabSelected(tab: TabLayout.Tab?) {

        // The index is set before the early returns, so it is recorded even for a tab without a
        // custom view; a null tab stores 0.
        holder.selectedIndex = tab?.position ?: 0

        // Without a custom view or a prize_type_id view, the styling and the item submission below
        // are both skipped.
        val root =
            tab?.customView
                ?: return

        val elmerioText =
            root.findViewById<ElmerioTextWithIconView>(R.id.prize_type_id)
                ?: return

        val paddingTopBottom =
            ViewUtils.dpToPx(6f)
        val paddingHorizontal =
            ViewUtils.dpToPx(18f)

        elmerioText.setTitleColor(Color.WHITE)

        elmerioText.setPadding(paddingHorizontal, paddingTopBottom, paddingHorizontal, paddingTopBottom)

        // The corner radius is 50dp, so the background's corners are rounded.
        tab?.customView?.findViewById<ConstraintLayout>(R.id.prize_type_icon)?.background = DrawableFactory.createRoundedDrawable(
            cornerRadius = ViewUtils.toPx(50f, DimensionUnit.DP),
            backgroundColor = primaryColor()
        )

        val adapter =
            holder.itemAdapter

        // Position 0 is the all-prizes tab. Its icon comes from holder.allPrize, which is lateinit
        // and must be set before this tab is selected.
        if (tab?.position == 0) {

            val prize =
                holder.allPrize

            elmerioText.setIcon(
                PrizeViewHolder.getPrizeIcon(
                    prize = prize
                )
            )
            elmerioText.setIconColor(Color.WHITE)

            // If the listener has no prize list, the adapter keeps its previous items.
            prizes?.let { prizes ->

                val list =
                    prizes.filter {
                        // Prizes whose items are null are dropped before the items are merged.
                        it.items != null
                    }

                // Prizes with 2 and 3 items plus one with null items give a single list of 5
                // items, in tab order.
                val all =
                    list.flatMap {
                        it.items ?: arrayListOf(LoyaltyProgram.PrizeItem())
                    }

                // flatMap returns a List, so it is copied into the ArrayList the adapter takes.
                adapter.submitPrizes(holder.languageWords, ArrayList(all), holder.expanded)
            }
        } else {

            (tab?.tag as? LoyaltyProgram.Prize)?.let { prize ->

                elmerioText.setIcon(PrizeViewHolder.getPrizeIcon(prize))
                elmerioText.setIconColor(Color.WHITE)

                // Null items submit an empty list. A tab whose tag is not a Prize gets no icon and
                // no new items.
                adapter.submitPrizes(holder.languageWords, prize.items ?: arrayListOf(), holder.expanded)
            }
        }
    }

    // ===============================
    // Unselected
    // ===============================
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    // ===============================
    // Reselected
    // ===============================
    override fun onTabReselected(tab: TabLayout.Tab?) {

        val root =
            tab?.customView
                ?: return

        val elmerioText =
            root.findViewById<ElmerioTextWithIconView>(R.id.prize_type_id)
                ?: return

        val paddingTopBottom =
            ViewUtils.dpToPx(6f)

        (tab?.tag as? LoyaltyProgram.Prize)?.let { prize ->

            elmerioText.setIcon(PrizeViewHolder.getPrizeIcon(prize))
            // The icon colour is reset only when the tag holds a Prize; the title colour below is
            // reset in every case.
            elmerioText.setIconColor(ViewUtils.resolveColor(elmerioText, R.color.text_main))
        }

        elmerioText.setTitleColor(ViewUtils.resolveColor(elmerioText, R.color.text_main))

        // Vertical padding stays 6dp; only the 18dp horizontal padding from selection is taken
        // away.
        elmerioText.setPadding(0, paddingTopBottom, 0, paddingTopBottom)

        tab?.customView?.findViewById<ConstraintLayout>(R.id.prize_type_icon)?.background = null
    }
}
