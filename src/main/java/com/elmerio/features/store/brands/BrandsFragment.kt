/*
 * Lists brands in a staggered grid with a text filter, two sort tabs and swipe-to-refresh. Every
 * fetch goes through BrandsViewModel.fetchBrands with filter text. The result returns as
 * BrandsLoadedSuccess in handleAction, which replaces or appends items in both the brand adapter
 * and the tab adapter, depending on whether the view model's pagination reports page 1. Refreshing
 * and filter edits reset pagination before fetching. Picking a brand in the tab adapter writes its
 * name into the filter, which runs the same text handling. Tapping a brand in the grid opens the
 * brand details screen.
 */
package com.elmerio.features.store.brands

import app.action.LoadingStateEvent
import app.action.TitleAction
import app.action.UiAction
import app.ui.adapters.MultiTypeAdapter
import androidx.core.os.bundleOf
import com.elmerio.R
import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.BrandsBinding2 as BrandsBinding
import brandlist.BrandScrollListener
import brandlist.BrandsLoadedSuccess
import com.elmerio.models.BaseModel
import com.elmerio.models.Brand
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import tabs.TabItemView
import app.util.LayoutSize
import app.util.codePointToString
import app.util.dpToPx
import app.util.isTablet
import app.util.layoutParams
import app.util.updateMargins

@AndroidEntryPoint
class BrandsFragment : Hilt_BrandsFragment<BrandsBinding, BrandsViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords
    override val viewModel: BrandsViewModel by viewModels()
    /**
     * Both adapters receive the same brand pages. Clicks in the brand adapter open details, and
     * clicks in the tab adapter copy a brand name into the filter.
     */
    private val brandsAdapter = MultiTypeAdapter(1)
    private val tabsAdapter = MultiTypeAdapter(2)
    private var layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    /**
     * Created once; setupGrid removes this instance from the list before rebuilding the grid.
     */
    private val decoration: RecyclerView.ItemDecoration? by lazy { SpacingItemDecoration(spacing = dpToPx(5f)) }
    private val isTablet by lazy { requireContext().isTablet() }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Only toggles the progress bar; handleAction drives the swipe spinner separately.
     */
    private fun setLoadingVisible(visibility: Boolean) {
        binding?.pBar?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the grid from scratch. It clears the list's views and layout manager, sizes the
     * column count to the screen width in dp, then attaches the adapter and a pagination listener
     * bound to the new manager.
     */
    private fun setupGrid() {
        binding?.let {
            val decoration = decoration
            val list = it.lstBrands
            if (decoration != null) {
                list.removeItemDecoration(decoration)
            }
            list.removeAllViews()
            list.layoutManager = null
            val displayMetrics = list.context.resources.displayMetrics
            val dpWidth = displayMetrics.widthPixels / displayMetrics.density
            // one column for every 120dp of screen width
            val screenColumns: Int = (dpWidth / 120).toInt()
            layoutManager = StaggeredGridLayoutManager(screenColumns, StaggeredGridLayoutManager.VERTICAL)
            list.layoutManager = layoutManager
            list.adapter = brandsAdapter
            list.addOnScrollListener(BrandScrollListener(this, layoutManager))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun handleAction(action: UiAction) {
        super.handleAction(action)

        when (action) {

            is LoadingStateEvent -> {
                // Picks one of three indicators. The small progress bar shows when loading more
                // into a non-empty list with no pull-to-refresh running. The swipe spinner shows
                // when loading into an empty list. Both are hidden when loading ends. Loading with
                // items while a refresh is running changes nothing.
                if (binding?.refresh?.isRefreshing == false && action.isLoading && brandsAdapter.items.size > 0) {
                    setLoadingVisible(action.isLoading)
                } else if (action.isLoading && brandsAdapter.items.size == 0) {
                    binding?.refresh?.isRefreshing = true
                } else if (!action.isLoading) {
                    setLoadingVisible(false)
                    binding?.refresh?.isRefreshing = false

                }

            }
            is BrandsLoadedSuccess -> {
                // viewModel.pagination is already this response's pagination, so page 1 means a
                // new search or refresh and replaces all items. Later pages append with a range
                // insert, e.g. 30 held items plus 15 new ones notifies positions 30 to 44.
                val currentPage = viewModel.pagination.currentPage
                val list = action.brands
                val brandItems = brandsAdapter.items
                if (currentPage == 1) {
                    brandItems.clear()
                    brandItems.addAll(list)
                    brandsAdapter.notifyDataSetChanged()
                } else {
                    val sizeBefore = brandItems.size
                    brandItems.addAll(list)
                    brandsAdapter.notifyItemRangeInserted(sizeBefore, list.size)
                }

                // The tab adapter follows the same replace-or-append rule with the same brand
                // list.
                val currentPageTabs = viewModel.pagination.currentPage
                val tabItems = tabsAdapter.items
                if (currentPageTabs == 1) {
                    tabItems.clear()
                    tabItems.addAll(list)
                    tabsAdapter.notifyDataSetChanged()
                } else {
                    val sizeBefore = tabItems.size
                    tabItems.addAll(list)
                    tabsAdapter.notifyItemRangeInserted(sizeBefore, list.size)
                }

                // Visibility follows the brand adapter only; the no-result text shows when it is
                // empty after the merge.
                binding?.lstBrands?.visibility = if (brandItems.isEmpty()) View.GONE else View.VISIBLE
                binding?.txtNoResult?.visibility = if (brandItems.isEmpty()) View.VISIBLE else View.GONE
                setLoadingVisible(false)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        analyticsTracker.screenView("BrandsFragment", "العلامات التجارية")

    }

    override fun onStart() {
        super.onStart()
        // The title is looked up under the brands key of the common titles and sent to the parent.
        sendActionToParent(TitleAction(title = languageWords.common.titles["brands"]), false)

    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): BrandsBinding =
        BrandsBinding.inflate(inflater, group, false).apply { lang = languageWords }


    override fun setupListeners() {
        super.setupListeners()
        // Only Brand items react. The brand travels under the brand key, and its name under
        // arg_title, with an empty string when the name is null.
        brandsAdapter.clickCallback = { item: Any? ->
            (item as? Brand)?.let { navigateToDestinationWithDefaults(R.id.openBrandDetails, bundleOf("brand" to it, "arg_title" to (it.name ?: ""))) }
        }
        // Setting the filter text fires the text watcher set up in setupViews, which decides
        // whether to fetch.
        tabsAdapter.clickCallback = { item: Any? ->
            (item as? Brand)?.name?.let { binding?.edtFilter?.setText(it) }
        }
    }

    /**
     * Wires the toolbar margin, refresh, list, sort tabs, grid and filter field, then loads the
     * first unfiltered page.
     */
    override fun setupViews() {
        binding?.let {
            val toolbar = it.toolIncludeId
            if (isTablet)
                // Tablets get a 57dp bottom margin on the toolbar, other devices none.
                toolbar.updateMargins(bottom = dpToPx(57F))
            else
                toolbar.updateMargins(bottom = 0)

            it.refresh.setOnRefreshListener {
                viewModel.pagination = BaseModel.Pagination()
                // A refresh resets pagination and refetches with whatever text is in the filter
                // field.
                viewModel.fetchBrands(it.edtFilter.text.toString())
            }

            val list = it.lstBrands
            list.addItemDecoration(
                SpacingItemDecoration(
                    spacing = dpToPx(
                        5f
                    )
                )
            )
            // Declares that content changes do not alter the list's size, and keeps up to 20
            // off-screen item views ready for reuse.
            list.setHasFixedSize(true)
            list.setItemViewCacheSize(20)
        }

        // Each string is a single code point, drawn as a glyph by the icon font set on the tabs
        // below.
        val tabViewItemStringList = ArrayList<String>()
        tabViewItemStringList.add(codePointToString(0xE9DF))
        tabViewItemStringList.add(codePointToString(0xE927))

        binding?.filter?.let { tabLayout ->
            tabViewItemStringList.forEachIndexed { index, str ->
                val item = TabItemView(tabLayout.context)
                item.gravity = Gravity.CENTER
                item.setTextColor(Color.BLACK)
                val params = layoutParams(LayoutSize.FILL, LayoutSize.FILL)
                val margin = dpToPx(1f)
                params.setMargins(margin, margin, margin, margin)
                val padding = dpToPx(8f)
                item.setPadding(padding, padding, padding, padding)
                item.layoutParams = params
                // Ids follow list order, so the two tabs get 0 and 1.
                item.id = index
                item.typeface = Typeface.create(
                    Typeface.createFromAsset(item.context.assets, "fonts/sallaicons.ttf"),
                    Typeface.NORMAL
                )
                item.textSize = 15f
                // This second padding call overrides the 8dp on all sides set above, leaving 16dp
                // left and right and 8dp top and bottom.
                val vertical = dpToPx(8f)
                val horizontal = dpToPx(16f)
                item.setPadding(horizontal, vertical, horizontal, vertical)

                item.text = str

                // tabLayout listens to each tab's clicks, and each tab is added both as a child
                // view and to tabLayout.items.
                item.setOnClickListener(tabLayout)

                tabLayout.addView(item)
                tabLayout.items.add(item)
            }
            // The first tab starts selected; this needs at least one tab, which the two strings
            // above provide.
            tabLayout.items[0].select()
        }
        // Position 0 sorts the loaded brands by name ascending and position 1 descending. Null
        // names go first when ascending and last when descending. The sort is in place and affects
        // only the brand adapter, and every item must be a Brand for the cast to hold.
        binding?.filter?.argTabItemClick = { position, selected ->
            if (selected) {
                val sorted = when (position) {
                    0 -> brandsAdapter.items.sortedBy { (it as Brand).name }
                    1 -> brandsAdapter.items.sortedByDescending { (it as Brand).name }
                    else -> null
                }
                if (sorted != null) {
                    brandsAdapter.items.clear()
                    brandsAdapter.items.addAll(sorted)
                    brandsAdapter.notifyDataSetChanged()
                }
            }
        }
        setupGrid()

        binding?.edtFilter?.let { editText ->

            var autoComplete = false
            var previousText = ""
            // There are four cases. A deletion while no text is recorded flags the next change and
            // fetches nothing. Emptying the field resets pagination and fetches all brands.
            // Otherwise, when unflagged, the lowercased text is kept and fetched if non-empty. A
            // flagged change only clears the flag. With one-character edits, typing "ab" fetches
            // "a" then "ab", and deleting both fetches "a" then the unfiltered list.
            editText.doOnTextChanged { text, _, before, count ->
                if (before > count && previousText.isEmpty()) {
                    autoComplete = true
                    previousText = text.toString().lowercase()
                } else if (before != 0 && count == 0 && text.isNullOrEmpty()) {
                    previousText = ""
                    viewModel.pagination = BaseModel.Pagination()
                    viewModel.fetchBrands("")
                } else if (!autoComplete) {
                    previousText = text.toString().lowercase()
                    if (previousText.isNotEmpty()) {
                        viewModel.pagination = BaseModel.Pagination()
                        viewModel.fetchBrands(previousText)
                    }
                } else {
                    autoComplete = false
                }
            }
            // Enter only clears the field's focus and consumes the key, since the text watcher has
            // already run the search; other keys pass through.
            editText.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    editText.clearFocus()
                    true
                } else {
                    false
                }
            }
        }


        // Loads the first page with no filter text.
        viewModel.fetchBrands("")
    }
}
