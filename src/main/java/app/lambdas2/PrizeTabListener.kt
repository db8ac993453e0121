package app.lambdas2

import com.elmerio.R
import android.view.View
import app.util.ViewUtils
import app.util.setFontTypeface
import app.util.primaryColor
import com.google.android.material.tabs.TabLayout
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

/**
 * This class switches between the earn-points view (position 0) and the rewards view. It also
 * restyles the tab text on selection.
 */
class PrizeTabListener(
    val fragment: LoyaltyProgramFragment,
    val tbLayout: TabLayout,
    val program: LoyaltyProgram,
) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // --- VISUAL LOGIC: INACTIVE STATE ---
        // This part handles the change in UI (Text Color and Font Weight)

        // Extract the custom view container from the tab
        val inactiveView = tab?.customView
        // Cast it to the app's text widget type
        val inactiveTextView = inactiveView as? ElmerioTextView

        // as? leaves custom views that are not ElmerioTextView unstyled instead of throwing.
        inactiveTextView?.apply {
            // Revert text color to the unselected color
            setTextColor(ViewUtils.getColor(this, R.color.text_secondary_dark))
            // Revert font style to MEDIUM
            setFontTypeface(FontTypeface.MEDIUM)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // --- VISUAL LOGIC: ACTIVE STATE ---
        val activeTextView = tab?.customView as? ElmerioTextView

        activeTextView?.apply {
            setTextColor(primaryColor())
            setFontTypeface(FontTypeface.BOLD)
        }

        // --- LOGIC PART ---
        val tabPos = tbLayout.selectedTabPosition
        fragment.binding?.let { bind ->

            val rvPrizes = (bind.rvPrizes)
            val rvPoints = (bind.rvPoints)


            val lPrizes = bind.tvSectionTitle
            val tbPrizes = bind.tbPrizes
            if (tabPos == 0) {
                lPrizes.visibility = View.VISIBLE
                tbPrizes.visibility = View.GONE
                rvPoints.visibility = View.VISIBLE

                rvPrizes.visibility = View.GONE
            } else {
                lPrizes.visibility = View.GONE
                rvPoints.visibility = View.GONE

                rvPrizes.visibility = View.VISIBLE

                program.prizes?.let { prizes ->

                    // 2. If the list is empty, also hide it.
                    if (prizes.isEmpty()) {
                        tbPrizes.visibility = View.GONE
                        return@let
                    } else {
                        // The prize strip is shown only with two or more groups. With a single
                        // group the binder fills the coupon list directly.
                        val isFault = prizes.size <= 1
                        tbPrizes.visibility = if (isFault) View.GONE else View.VISIBLE
                    }


                } ?: run {
                    // 1. If the list is null, hide the tab layout.
                    tbPrizes.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reselecting a tab leaves the current state unchanged.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
