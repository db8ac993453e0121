/*
 * Reacts to TabLayout selection changes for several screens, with kind choosing the screen and
 * target holding what that screen needs. Selecting a tab applies the highlighted colour, font,
 * padding or background and, per screen, reloads products, moves a pager or swaps adapter data;
 * unselecting restores the plain look, and reselecting acts only for kind 0. Kind 0 expects a
 * TabLayout, 1 a ProductsCategoryFragment, 2 a ViewPager, 3 a ViewPager2, 4 a
 * LoyaltyProgramFragment, and any other kind a LoyaltyPrizeDetailsFragment. The private
 * on-prefixed helpers have empty bodies.
 */
package app.sizeguide

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.elmerio.R
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView
import app.databinding.LoyaltyPrizeDetailsBinding
import java.util.ArrayList
import app.util.DimensionUnit
import app.util.DrawableFactory
import utils.FontUtils
import app.util.ViewUtils
import androidx.core.content.ContextCompat

/**
 * Casts of target happen only inside the callbacks, so a kind paired with the wrong target throws
 * when a tab event arrives.
 */
class TabStateListener(
    val target: Any?,
    val kind: Int
) : TabLayout.OnTabSelectedListener {

    private fun onIdle(tab: TabLayout.Tab?) {
    }

    private fun onLoading(tab: TabLayout.Tab?) {
    }

    private fun onError(tab: TabLayout.Tab?) {
    }

    private fun onRetry(tab: TabLayout.Tab?) {
    }

    private fun onEmpty(tab: TabLayout.Tab?) {
    }

    private fun onSuccess(tab: TabLayout.Tab?) {
    }

    private fun onCancel(tab: TabLayout.Tab?) {
    }

    /**
     * Applies the highlighted look plus each screen's side effect. onTabUnselected reverts only the look.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            // Only a custom view that is an ElmerioTextView is recoloured; any other custom view,
            // or none, is left alone.
            0 -> {
                (tab?.customView as? ElmerioTextView)?.setTextColor(ViewUtils.primaryColor())
            }

            1 -> {
                val view = tab?.customView as? TextView
                if (view != null) {
                    val fragment = target as ProductsCategoryFragment
                    FontUtils.applyTypeface(view, FontTypeface.BOLD)
                    // The categoryBar's selectedItemColor wins, and saElmerioWhite is the fallback.
                    view.setTextColor(
                        fragment.appData.assistantBar?.categoryBar?.selectedItemColor?.toInt()
                            ?: ViewUtils.resolveColor(view, R.color.saElmerioWhite)
                    )
                    // Set on every selection of a tab with a TextView, before the branch below
                    // picks the category and loads.
                    fragment.categorySelected = true
                    // Position 0 loads pendingCategoryId; other positions read the category from
                    // the tab's tag, and a tag that isn't a StoreCategory leaves the selected id
                    // and products unchanged.
                    if (tab?.position == 0) {
                        fragment.selectedCategoryId = fragment.pendingCategoryId
                        fragment.loadProducts()
                    } else {
                        val category = tab?.tag as? StoreCategory
                        if (category != null) {
                            // A null numId stores a null id but still reloads products.
                            fragment.selectedCategoryId = category.numId?.toString()
                            fragment.loadProducts()
                        }
                    }
                }
            }

            2 -> {
                // tab!! throws on a null tab; kinds 2 and 3 need its position to move the pager.
                val position = tab!!.position
                (target as ViewPager).currentItem = position
            }

            3 -> {
                val position = tab!!.position
                val viewPager = target as ViewPager2
                viewPager.currentItem = position
            }

            4 -> {
                val fragment = target as LoyaltyProgramFragment
                // A null tab stores position 0.
                fragment.selectedTab = tab?.position ?: 0
                val view = tab?.customView?.findViewById<ElmerioTextWithIconView>(R.id.title_view)
                if (view != null) {
                    // Selected tabs get 18 dp on the sides and 6 dp top and bottom;
                    // onTabUnselected keeps the 6 dp and sets the sides to 0.
                    val timeOffset = ViewUtils.dpToPx(6.0f)
                    val itemHeightAbount = ViewUtils.dpToPx(18.0f)
                    // -1 as an ARGB colour int is opaque white.
                    view.setTitleColor(-1)
                    view.setPadding(
                        itemHeightAbount,
                        timeOffset,
                        itemHeightAbount,
                        timeOffset
                    )
                    // Backs the tab with a rounded rectangle built from 50 dp and the primary
                    // colour; onTabUnselected clears the background again.
                    tab?.customView?.findViewById<ConstraintLayout>(R.id.root_layout)?.setBackground(
                        DrawableFactory.roundedRect(0,
                            0,
                            ViewUtils.toPixels(50.0f,
                                DimensionUnit.DP),
                            ViewUtils.primaryColor(),
                            )
                    )
                    val adapter = fragment.couponAdapter
                    // Position 0 shows a new ArrayList copied from adapterItems, with the icon
                    // chosen for allPrize; other positions show the tagged prize's items, or an
                    // empty list when items is null.
                    if (tab?.position == 0) {
                        view.setIcon(LoyaltyProgramFragment.getPrizeIcon(fragment.allPrize))
                        view.setIconColor(-1)
                        val list = ArrayList(fragment.adapterItems)
                        adapter.setItems(fragment.languageWords,
                            list,
                            fragment.settingsManager.isRtl())
                    } else {
                        // A tag that isn't a Prize leaves the icon and adapter items as they were.
                        val prize = tab?.tag as? LoyaltyProgram.Prize
                        if (prize != null) {
                            view.setIcon(LoyaltyProgramFragment.getPrizeIcon(prize))
                            view.setIconColor(-1)
                            val list = prize.items ?: ArrayList()
                            adapter.setItems(fragment.languageWords,
                                list,
                                fragment.settingsManager.isRtl())
                        }
                    }
                }
            }

            else -> {
                val fragment = target as LoyaltyPrizeDetailsFragment
                val view1 = tab?.customView
                if (view1 != null) {
                    val view2 = view1.findViewById<ElmerioTextWithIconView>(R.id.title_view)
                    if (view2 != null) {
                        view2.setTitleColor(ViewUtils.primaryColor())
                        // Position 0 and every other position each get their own fixed icon glyph,
                        // the same pair onTabUnselected uses.
                        view2.setIcon(if ((tab?.position ?: 0) == 0) "\ueb7b" else "\ueb98")
                        view2.setIconColor(ViewUtils.primaryColor())
                    }
                }
                // A null binding, or a null recyclerView, skips the adapter swap while the title
                // styling above still applies.
                val binding = fragment.binding as LoyaltyPrizeDetailsBinding?
                if (binding != null) {
                    val recyclerView = binding.recyclerView
                    if (recyclerView != null) {
                        // Position 0 shows productsAdapter and every other position itemsAdapter.
                        recyclerView.adapter = if (tab?.position == 0) fragment.productsAdapter else fragment.itemsAdapter
                    }
                }
            }
        }
    }

    /**
     * Only kind 0 reacts to reselection, reapplying its selected colour; every other kind does
     * nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                (tab?.customView as? ElmerioTextView)?.setTextColor(ViewUtils.primaryColor())
            }

            else -> {
            }
        }
    }

    /**
     * Restores the unselected look. Kinds 2 and 3 need nothing, because their onTabSelected only moves the
     * pager.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                (tab?.customView as? ElmerioTextView)?.setTextColor(ContextCompat.getColor((target as TabLayout).context, R.color.saElmerioGray24))
            }

            1 -> {
                val view = tab?.customView as? TextView
                if (view != null) {
                    // The categoryBar's unselectedItemColor wins, and saElmerioGray17 is the
                    // fallback.
                    view.setTextColor(
                        (target as ProductsCategoryFragment).appData
                            .assistantBar?.categoryBar?.unselectedItemColor?.toInt()
                            ?: ViewUtils.resolveColor(view, R.color.saElmerioGray17)
                    )
                    // Medium weight replaces the bold typeface applied on selection.
                    FontUtils.applyTypeface(view, FontTypeface.MEDIUM)
                }
            }

            2, 3 -> {
            }

            4 -> {
                val view = tab?.customView?.findViewById<ElmerioTextWithIconView>(R.id.title_view)
                if (view != null) {
                    // Only checks the target's type; the fragment isn't used when unselecting.
                    target as LoyaltyProgramFragment
                    val timeOffset = ViewUtils.dpToPx(6.0f)
                    val prize = tab?.tag as? LoyaltyProgram.Prize
                    // Tabs whose tag isn't a Prize keep their current icon and icon colour; only
                    // the title colour, padding and background change.
                    if (prize != null) {
                        view.setIcon(LoyaltyProgramFragment.getPrizeIcon(prize))
                        view.setIconColor(ViewUtils.resolveColor(view, R.color.saElmerioGray17))
                    }
                    view.setTitleColor(ViewUtils.resolveColor(view, R.color.saElmerioGray17))
                    view.setPadding(0, timeOffset, 0, timeOffset)
                    tab?.customView?.findViewById<ConstraintLayout>(R.id.root_layout)?.setBackground(null)
                }
            }

            else -> {
                // Only checks the target's type; unselecting reverts the icon and colours but
                // leaves the recycler's adapter as it is.
                target as LoyaltyPrizeDetailsFragment
                val view = tab?.customView
                if (view != null) {
                    val view1 = view.findViewById<ElmerioTextWithIconView>(R.id.title_view)
                    if (view1 != null) {
                        view1.setIcon(if ((tab?.position ?: 0) == 0) "\ueb7b" else "\ueb98")
                        view1.setIconColor(ViewUtils.resolveColor(view1, R.color.saElmerioGray17))
                        view1.setTitleColor(ViewUtils.resolveColor(view1, R.color.saElmerioGray17))
                    }
                }
            }
        }
    }
}
