/*
 * Shows the intro pages as a horizontal, page-snapping list with a page indicator, and leaves the
 * intro when it is finished or skipped. setupViews fills the adapter from appData.introImages,
 * sets the layout manager and snap helper, then attaches the adapter and wires the scroll listener
 * and both buttons to the view model. onAction reads the first visible page from that same layout
 * manager to choose between scrolling one page on and finishing. Finishing stores a flag through
 * dataStoreManager and navigates by appData.themeType.
 */
package com.elmerio.features.intro

import adapters.MixedListAdapter
import analytics.AnalyticsManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.IntroModel
import com.elmerio.utils.recyclerViewExtensions.PreCachingLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IntroBinding as IntroFragmentBinding
import javax.inject.Inject
import app.util.setClickHandler
import app.action.UiAction
import app.config.DataStoreManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.splash.startup.IntroDoneEvent
import app.splash.startup.IntroNextEvent
import com.elmerio.R

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment<IntroFragmentBinding, EmptyViewModel>() {

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var languageWords: LanguageWords

    /** Where the splash reads whether the intro has been seen. */
    @Inject
    lateinit var dataStoreManager: DataStoreManager

    private val introViewModel: EmptyViewModel by viewModels()

    override fun createViewModel(): EmptyViewModel {
        return introViewModel
    }

    override fun setupViews() {
        binding?.apply {

            indicator.binding?.indicatorView?.background = null

            // A missing list falls back to an empty one, so the adapter and indicator get zero
            // pages instead of null.
            val introList = appData.introImages ?: arrayListOf<ArrayList<IntroModel>>()

            // Clear-then-add replaces the items, so running setupViews again does not duplicate
            // pages.
            this@IntroFragment.adapter.apply {
                items.clear()
                items.addAll(introList)
                notifyDataSetChanged()
            }

            root.context
            introListViewPager.apply {
                layoutManager = PreCachingLayoutManager().also {
                    it.orientation = LinearLayoutManager.HORIZONTAL
                }
                // Snapping stops each fling on a whole page, so findFirstVisibleItemPosition
                // matches the page on screen once scrolling settles.
                PagerSnapHelper().attachToRecyclerView(this)
            }

            // Sized from introList.size, which matches the item count just given to the adapter.
            indicator.updateIndicator(introListViewPager, introList.size, false)

            // Keeps the indicator in step with the visible page
            introListViewPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // With no LinearLayoutManager the listener returns early. During a swipe, the
                    // page being left stays first visible until it scrolls off.
                    val page = (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.findFirstVisibleItemPosition() ?: return
                    this@IntroFragment.binding?.indicator?.setSelectedViewPageIndex(page)
                }
            })

            introListViewPager.adapter = this@IntroFragment.adapter

            btnEnd.setClickHandler {
                introViewModel.continueButtonClicked()
            }

            btnSkip.setClickHandler {
                introViewModel.skipButtonClicked()
            }
        }
    }

    private val adapter = MixedListAdapter(5)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): IntroFragmentBinding {
        val binding = IntroFragmentBinding.inflate(inflater, container, false)
        binding.languageWords = languageWords
        return binding
    }

    /** After the intro, the start screen of the app's theme, as the splash picks it. */
    override fun onAction(action: UiAction) {
        // Continue moves on a page, as a pager's auto-scroll does (AutoScrollRunnable); after the
        // last page it ends the intro, as skip does.
        val pager = binding?.introListViewPager
        // Example: with 4 pages and page 2 first visible, next is 3 and the pager scrolls. On page
        // 3, next is 4, which is not below itemCount, so a next event finishes the intro as done
        // does. With no layout manager the current page counts as 0.
        val next = ((pager?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0) + 1
        if (action is IntroNextEvent && next < adapter.itemCount) pager?.smoothScrollToPosition(next)
        else if (action is IntroDoneEvent || action is IntroNextEvent) {
            // The save is launched in a coroutine and not awaited, so navigation starts before the
            // write completes.
            lifecycleScope.launch { dataStoreManager.saveValue(DataStoreManager.isOpenIntroImagesKey, true) }
            // Menu themes go to the categories screen. Every other theme goes to home.
            navigateToDestination(if (appData.themeType == AppData.ThemeType.Menu) R.id.categoriesFragment else R.id.homeFragment)
        }
    }
}
