/*
 * Fills the loyalty program screen from a LoyaltyProgramState: the points or login header, the
 * earn-points list, the prize tabs and coupon list, and the two top tabs that switch between them.
 * Data goes from the state's LoyaltyProgram and the stored loyalty points into the fragment's
 * binding, prizeAdapter and couponAdapter. The click handlers set here call back into the
 * fragment. On a first bind the state's prize list is changed in place, so PrizeTabListener, which
 * holds the same program, sees the inserted "all" entry.
 */
package app.lambdas2

import com.elmerio.R
import app.util.primaryColor
import android.view.View
import app.action.UiAction
import app.productdetails.PredicateAdapter
import app.sizeguide.TabStateListener
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ImageLoaders
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.widgets.TextViewFactory
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram
import kotlinx.coroutines.flow.first

/**
 * bind suspends once on the stored loyalty points before it touches any view, so it must run in a
 * coroutine. action must be a LoyaltyProgramState, or the cast at the start of bind throws.
 */
class LoyaltyProgramBinder(val action: UiAction, val fragment: LoyaltyProgramFragment) {
    suspend fun bind() {
        val uiState = action as LoyaltyProgramState

        // map is used only to run initializeComputedFields on each point before the list reaches
        // the adapter. Its result is dropped, and a null points list skips this step.
        uiState.loyaltyProgram.points?.map {
            it.initializeComputedFields()
        }

        val program = uiState.loyaltyProgram

        val flow = fragment.userDataStore.loyaltyPointsFlow()
        // first() takes the current stored value and stops collecting. A null value means no
        // points are stored, and it selects the login header below.
        val yesPointLab =
            flow.first()
        val langugaeWords = fragment.languageWords


        fragment.binding?.apply {
            loginView.languageWords = langugaeWords

            // Set background drawable programmatically
            val glowColor = ViewUtils.getColor(root, R.color.surface_white)
            val backgroundDrawable =
                DrawableFactory.roundedDrawable(
                    cornerRadius = ViewUtils.toPx(12.0f, DimensionUnit.DP),
                    color = glowColor
                )
            ivBanner.background = backgroundDrawable


            loginView.welcomeTitle.visibility = View.VISIBLE
            loginView.welcomeMessage.visibility = View.VISIBLE


            // The login view gets its tap handler before its visibility is decided, so the handler
            // is set whether or not the view ends up shown.
            ElmerioUtils.onClick(loginView, FragmentClickAction(fragment, 0))

            // Apply corner radius to the banner image
            val radius = ViewUtils.toPx(8.0f, DimensionUnit.DP)
            ImageLoaders.applyCornerRadii(ivBanner, radius, radius, radius, radius)

            // With stored points of, for example, 120, the container shows "120" and the login
            // view is hidden. Without stored points the reverse happens, and the banner's
            // visibility is left as it was.
            if (yesPointLab != null) {
                pointsContainer.visibility = View.VISIBLE
                loginView.visibility = View.GONE

                pointsValue.text =
                    yesPointLab.points.toString()

                // The banner is shown only when the program has an image
                program.image?.let { image ->
                    ImageLoaders.loadImage(ivBanner, imageUrl = image)

                    ivBanner.visibility = View.VISIBLE

                } ?: run {
                    ivBanner.visibility = View.GONE
                }
            } else {
                pointsContainer.visibility = View.GONE
                loginView.visibility = View.VISIBLE
            }
        }

        // Listen for prize tab changes (each bind's listener in place of the last one's)
        (fragment.binding)?.tbPrizes?.clearOnTabSelectedListeners()
        (fragment.binding)?.tbPrizes?.addOnTabSelectedListener(TabStateListener(fragment, 4))

        // Configure and populate both lists (Points and Prizes)
        fragment.binding?.apply {

            // Update the title of the "How to Earn" section
            tvSectionTitle.text = (fragment.languageWords.pages.loyaltyProgram).run {
                (this as HashMap<String, String>)["complete_tasks_desc"]
            }

            // Update the points list
            program.points?.let { newList ->
                val adapter = fragment.prizeAdapter
                // Taps on a point go to PointClickHandler. The row action opens the how-to-earn
                // sheet, whose own tap path calls back into this same clickListener.
                adapter.clickListener = PointClickHandler(fragment)
                adapter.actionListener = ShowHowToEarnSheet(fragment)


                val currentCurrency = fragment.eventTracker.state.currency.value as String
                val currentLang = fragment.languageWords
                adapter.userCurrencySymbol = currentCurrency
                adapter.languageWords = currentLang

                // The adapter's list is refilled in place and every row is redrawn. When points is
                // null, the earlier list stays.
                val currentList = adapter.points
                currentList.clear()
                currentList.addAll(newList)
                adapter.notifyDataSetChanged()
            }
            // Update the prizes
            program.prizes.let { prizes ->
                if (prizes != null) {
                    // Items of every prize are flattened before the "all" entry is inserted. For
                    // example, prizes holding 2 items, null and 3 items give 5 adapter items,
                    // because mapNotNull drops the null one.
                    val map = prizes.mapNotNull { it.items }

                    fragment.adapterItems = map.flatten()

                    // Tabs are built only on the first bind, while the tab strip is empty. Later
                    // binds only restore the selection stored in fragment.selectedTab.
                    if (tbPrizes.tabCount == 0) {
                        // Put the "all" prize at the start
                        prizes.removeIf { PrizeIdMatcher(fragment).invoke(it) }
                        // Any entry matched by PrizeIdMatcher is removed first, then allPrize goes
                        // to index 0, so [A, B] becomes [all, A, B]. This changes program.prizes
                        // itself, which the loop below reads back.
                        prizes.add(0, fragment.allPrize)

                        val prizes = program.prizes
                        val host = fragment.binding?.tbPrizes
                        if (host != null) {
                            if (prizes != null) {
                                for (prize in prizes) {
                                    val t = prize.title
                                    // Prizes without a title get no tab, so tab positions can
                                    // differ from list positions.
                                    if (t != null) {
                                        val v =
                                            TextViewFactory.createTabView(
                                                host.context,
                                                t,
                                                LoyaltyProgramFragment.getPrizeIcon(prize)
                                            )
                                        val tab = host.newTab()
                                        tab.setCustomView(v)
                                        // Each tab carries its prize object as its tag.
                                        tab.tag = prize
                                        host.addTab(tab)
                                    }
                                }
                            }
                            TextViewFactory.setTabMargin(host, -10)

                        }
                    } else {
                        // getTabAt returns null for an index past the last tab, and then the
                        // select is skipped. The scroll call still moves the indicator.
                        val currentTab = tbPrizes.getTabAt(fragment.selectedTab)

                        currentTab?.select()
                        tbPrizes.setScrollPosition(fragment.selectedTab, 0f, true)
                    }


                    // size is read after the "all" entry may have been inserted. On a first bind a
                    // single prize A becomes [all, A], with size 2, unless PrizeIdMatcher removed
                    // A.
                    val size = prizes.size

                    val adapter = fragment.couponAdapter

                    // With at most one entry, the coupon list shows that entry's items, or an
                    // empty list when prizes is empty. With more entries, this method submits
                    // nothing here.
                    if (size <= 1) {

                        val itemsToShow =
                            prizes.getOrNull(0)?.items ?: ArrayList()

                        val newList: List<LoyaltyProgram.PrizeItem> = ArrayList(
                            itemsToShow
                        )

                        val userCur = fragment.eventTracker.state.currency.value
                        adapter.submitPrizes(
                            languageWords = fragment.languageWords,
                            newList = ArrayList(newList),
                            isArabic = fragment.settingsManager.isUseSarSymbol()
                        )


                    }
                    // Both prize click handlers are set on every bind, whether or not a list was
                    // submitted above.
                    adapter.onPrizeActionClicked = PrizeDetailDialogAction(fragment)

                    adapter.onPrizeClicked = PrizeProductOpener(fragment)


                } else {
                    // A null prizes list hides the prize tabs. fragment.adapterItems and the
                    // coupon adapter keep their earlier contents.
                    tbPrizes.visibility = View.GONE


                }
            }
        }

        /**
         * Initializes the TabLayout tabs and selects the first one,
         * so the listener reacts to the "Earn Points" tab right after setup.
         */
        val tbLayout = (fragment.binding)?.tabLayout
        (tbLayout)?.apply {

            // 1. Setup Listener (in place of an earlier bind's)
            clearOnTabSelectedListeners()
            // The listener holds this bind's program, so the prize-tab visibility it sets on tab
            // switches follows these prizes.
            addOnTabSelectedListener(PrizeTabListener(fragment, this, program))

            // 2. Apply Styling
            setSelectedTabIndicatorColor(primaryColor())

            // 3. Create "Earn Points" Tab
            val leftTab = newTab()
            // The tags tell the two tabs apart: false for earning points and true for rewards.
            leftTab.tag = false
            val leftTabTitle =
                (fragment.languageWords.pages.loyaltyProgram).run {
                    (this as HashMap<String, String>)["earn_points"]
                }

            // A key missing from the loyaltyProgram words gives createTabView a null title.
            val leftTabView = LoyaltyProgramFragment.createTabView(leftTabTitle, this)
            leftTab.setCustomView(leftTabView)

            // 4. Create "Rewards" Tab
            val rightTab = newTab()
            rightTab.tag = true
            val rightTabTitle =
                (fragment.languageWords.pages.loyaltyProgram).run {
                    (this as HashMap<String, String>)["rewards"]
                }

            val rightTabView = LoyaltyProgramFragment.createTabView(rightTabTitle, this)
            rightTab.setCustomView(rightTabView)

            // 5. Add tabs to the layout host only if they haven't been added yet
            if (tabCount == 0) {
                // Both tab views are built on every bind, but the tabs are added only while the
                // layout is empty. On later binds the new tabs are dropped unused.
                addTab(leftTab)
                addTab(rightTab)
            }

            // 6. Force the initial state by programmatically selecting the first tab.
            // Calling select() here triggers 'onTabSelected' inside PrizeTabListener.
            getTabAt(0)?.select()
        }

    }
}
