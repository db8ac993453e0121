/*
 * Runs the store's search screen: text from the toolbar search field goes through
 * loadSearchResults to the view model, and its results come back as actions to handleAction.
 * handleAction fills either the suggestions list or the full results panel with sort options and
 * filters. The filtersVisible flag chooses between those two modes, and updateFiltersVisibility
 * swaps the history panel and the results panel to match. Selected filters are kept in
 * selectedFilters and can change from the filter bar, from the activity-scoped
 * FiltersSharedViewModel shared with the filter sheet, or by being cleared when the results panel
 * closes. Paging state lives in viewModel.pagination: callers that restart set currentPage to 1,
 * and the grid's scroll listener asks for the next page.
 */
package com.elmerio.features.store.search

import app.callbacks4.CallbackDispatcher
import androidx.activity.result.ActivityResultCallback
import app.action.LoadingStateEvent
import app.action.UiAction
import app.home.ProductAdapter
import app.home.ProductCardAdapter
import app.analytics.AnalyticsTracker
import android.Manifest
import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.features.store.filter.FiltersSharedViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FilterSearchBinding as FragmentSearchBinding
import app.core2.CombinedDataSource
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.config.CurrencyRateManager
import app.config.LanguageDataStore
import app.ui.adapters.MultiTypeAdapter
import app.search.GetSearchProductSuccess as MessageResponseEvent
import app.search.ProductActionCallback
import app.search.AvailabilityNotifyHandler
import app.search.OpenSortSheet
import app.search.SearchFragmentActions
import app.search.LoadSearchHistory
import app.search.RemoveFilter
import com.elmerio.features.store.filter.takeFilterSheetResults
import com.elmerio.models.Product
import kotlinx.coroutines.flow.first
import app.products.adapter.ProductsAdapter
import app.util.AppConfigHolder as AppStyles
import app.util.FilterUtils
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.setFontTypeface as applyFontTypeface
import com.google.android.flexbox.FlexWrap

/**
 * Every use of binding goes through a safe call, so a step does nothing while binding is null.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding, SearchViewModel>() {

    /**
     * Sent unchanged as the sort argument of every search request that loadSearchResults builds.
     */
    var sortType: String? = null
    /**
     * True while the full results panel with filters and sort is shown, and false while history
     * and suggestions are shown; handleAction and the back button both branch on it.
     */
    private var filtersVisible = false
    /**
     * Guards the filters observer so a value the shared view model already holds is not treated as
     * a new selection; see onViewCreated.
     */
    private var filtersObserved = false
    /**
     * Set when the user commits a search with enter or show all; the next successful result uses
     * it once to decide whether the filter bar shows, then clears it.
     */
    private var filtersPendingVisibility = false
    /**
     * Created in initViews; builds the request's filter params and holds selected values, which
     * are reset when the results panel closes.
     */
    lateinit var filterUtils: FilterUtils

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var dataSource: CombinedDataSource

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    @Inject
    lateinit var dataStoreManager: LanguageDataStore

    @Inject
    lateinit var currencyRateManager: CurrencyRateManager

    /**
     * The filters the user picked; null or empty means the request carries no filter params.
     */
    private var selectedFilters: ArrayList<BaseModel.Filter>? = null

    override val viewModel: SearchViewModel by viewModels()
    /**
     * Scoped to the activity, so this screen and the filter sheet read and write the same filters
     * and filtersToShow values.
     */
    private val filtersViewModel: FiltersSharedViewModel by viewModels({ requireActivity() })
    /**
     * Read from the currency manager once, on first use, and reused for every suggestions update.
     */
    private val currencySymbol: String by lazy { currencyRateManager.userCurrencySymbol }
    /**
     * Empty list used as the sort options when a result carries none.
     */
    private val defaultSortOptions by lazy { ArrayList<Any>() }
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    val productsAdapter = ProductsAdapter()
    private val multiTypeAdapter = MultiTypeAdapter(6)
    private val productCardAdapter = ProductCardAdapter().apply { setHasStableIds(true) }
    private val productAdapter = ProductAdapter().apply { setHasStableIds(true) }
    /**
     * Holds the sort options of the last full result, not products; the sort bar's visibility is
     * set from it.
     */
    val searchResults: ArrayList<Any> = ArrayList()
    /**
     * The last text typed or entered; refreshes, paging and filter changes search this text again.
     */
    var searchQuery: String = ""

    // The camera permission's answer: granted, the QR screen opens (CallbackDispatcher kind 13).
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CallbackDispatcher(this, 13) as ActivityResultCallback<Map<String, Boolean>>)

    // region Search & Filters

    fun loadNextPage() {
        // Set first so the scroll listener does not ask for the same page again while this one
        // loads; onComplete in loadSearchResults clears it.
        viewModel.isLoadingMore = true
        // Shows the full-screen animation in place of the product list while the next page loads.
        binding?.loadingAnimation?.visibility = View.VISIBLE
        binding?.productsContainer?.visibility = View.GONE
        val pagination = viewModel.pagination
        // Example: with currentPage at 2 the request asks for page 3, and 3 is the page
        // handleAction later passes to the adapters with the products.
        pagination.currentPage = pagination.currentPage + 1
        loadSearchResults(viewModel.pagination.currentPage, searchQuery)
    }

    /**
     * Set on the first filter-list update; only later updates refetch products (FilterListUpdated).
     */
    var filtersLoaded = false

    /** The selected filters, under the name the filter callbacks use. */
    var filters: ArrayList<BaseModel.Filter>?
        get() = selectedFilters
        set(value) {
            selectedFilters = value
        }

    /** The last query, under the name the filter callbacks use. */
    val query: String
        get() = searchQuery

    /** True while the results show as the grid (the card adapter), false in the list layout. */
    val isGrid: Boolean
        get() = binding?.rvProducts?.adapter !== productAdapter

    /** The grid's columns: three on a tablet and two otherwise, as in the product grid. */
    val spanCount: Int
        get() = if (ElmerioUtils.isTablet(requireContext())) 3 else 2

    /** The store that keeps the search history and the list layout. */
    val searchHistoryDataStore: LanguageDataStore
        get() = dataStoreManager

    /** The same store, under the name the layout loader reads the list type from. */
    val listTypeDataStore: LanguageDataStore
        get() = dataStoreManager

    /** The history chips' adapter (its items are the searched texts). */
    val searchHistoryAdapter: MultiTypeAdapter
        get() = multiTypeAdapter

    /**
     * Reloads the results of [query] from the first page with the selected filters. [pageSize]
     * is the callers' 15 (grid) or 7 (list); the search request takes no page size, so it is not
     * sent.
     */
    fun fetchProducts(pageSize: Int, query: String) {
        // Resetting currentPage keeps it in step with the page requested, because handleAction
        // hands currentPage to the adapters when the results arrive.
        viewModel.pagination.currentPage = 1
        loadSearchResults(1, query)
    }

    /** Shows the results in the list layout (tab 0, vertical). */
    fun applyVerticalLayout() {
        // Only the adapter is swapped, and isGrid reads that adapter back.
        binding?.rvProducts?.adapter = productAdapter
    }

    /**
     * Records the mode, then animates the panels only when the target panel is still GONE, so a
     * second call with the same value changes nothing on screen.
     */
    fun updateFiltersVisibility(visible: Boolean) {
        filtersVisible = visible
        if (visible) {
            val resultsContainer = binding?.searchResultsContainer
            if (resultsContainer != null && resultsContainer.visibility == View.GONE) {
                binding?.searchResultsContainer?.let { ViewUtils.slideIn(it, requireContext(), false) }
                binding?.searchHistoryContainer?.let { ViewUtils.slideOut(it, requireContext(), false) }
                binding?.filtersView?.visibility = View.VISIBLE
            }
        }
        if (!visible) {
            val historyContainer = binding?.searchHistoryContainer
            if (historyContainer != null && historyContainer.visibility == View.GONE) {
                binding?.searchHistoryContainer?.let { ViewUtils.slideIn(it, requireContext(), true) }
                binding?.searchResultsContainer?.let { ViewUtils.slideOut(it, requireContext(), true) }
                binding?.filtersView?.visibility = View.GONE
                // Closing the results panel clears both selections, so the next full search starts
                // with no filters.
                filterUtils.selectedValues = LinkedHashMap()
                selectedFilters = null
            }
        }
    }

    // Swaps each filter for the selected one with the same label so the user's choices are kept.
    fun mergeSelectedFilters(list: ArrayList<BaseModel.Filter>) {
        // A null selection or an empty list leaves the list unchanged.
        if (selectedFilters == null || list.isEmpty()) return
        // Example: the list [Color, Size] with the selection [Size with M picked] becomes [Color,
        // picked Size]. The list is changed in place, so the caller sees the merge, and a label
        // matching several selected filters takes the first one.
        list.forEachIndexed { index, filter ->
            val match = selectedFilters?.firstOrNull { it.label == filter.label }
            if (match != null && index in list.indices) {
                list[index] = match
            }
        }
    }

    /**
     * Builds one search request from sortType, the selected filters and the query, and hands it to
     * the view model; a success comes back to handleAction as a MessageResponseEvent.
     */
    fun loadSearchResults(page: Int, query: String) {
        val model = viewModel
        val sort = sortType
        // filterUtils is only used when a selection exists, so an unfiltered search never builds
        // filter params.
        val filters = if (!selectedFilters.isNullOrEmpty()) {
            filterUtils.buildFilterParams(null, selectedFilters)
        } else {
            null
        }
        // The page argument is the page asked for (15 results a page, as the search's other
        // request); callers that restart from page 1 also set pagination.currentPage to 1.
        // A missing next-page token is sent as an empty string.
        val nextPage = ElmerioUtils.orEmptyString(model.pagination.next)
        // Login state is read for each request, so a search after signing in or out reflects the
        // change.
        val isLoggedIn = model.settingsManager.isLoggedIn()
        // onComplete resets isLoadingMore, which lets the grid's scroll listener ask for the next
        // page again.
        model.request(
            model.productsRepository.getSearchResults(
                query, sort, 15, page, nextPage, true, "search", filters, isLoggedIn
            ),
            onSuccess = { response -> model.onSearchSuccess(response) },
            onComplete = { model.isLoadingMore = false }
        )
    }

    /**
     * The base class gets the same instance that viewModels() created, so both share pagination
     * and actions.
     */
    override fun createViewModel(): SearchViewModel = viewModel

    // endregion

    // region View

    fun setupProductGrid() {
        // Does nothing without a binding; the listener added here uses the manager returned for
        // this grid.
        binding?.rvProducts?.let { recyclerView ->
            val isTablet = ElmerioUtils.isTablet(recyclerView.context)
            val buttonType = AppStyles.productCellStyle.buttonType
            val manager = ViewUtils.setupProductsGrid(recyclerView, productCardAdapter, isTablet, buttonType)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The manager reports one last-visible position per span, and the largest is
                    // the furthest item shown, with 0 used when none are reported. Example: spans
                    // reporting [28, 29] with 30 items give 29, which meets 30 - 1, so the next
                    // page loads.
                    val lastVisible = manager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
                    // Only downward scrolls count, and only when no load is running and the last
                    // response gave a next-page token.
                    if (dy > 0 && !viewModel.isLoadingMore && viewModel.pagination.next != null &&
                        lastVisible >= manager.itemCount - 1
                    ) {
                        loadNextPage()
                    }
                }
            })
        }
    }

    /**
     * Reads the stored history in a coroutine tied to the fragment and shows the section title and
     * clear button only when history exists; LoadSearchHistory then fills the chips.
     */
    fun loadSearchHistory() {
        binding?.let { searchBinding ->
            lifecycleScope.launch {
                val history = dataStoreManager.getSearchHistory()
                val hasHistory = history.isNotEmpty()
                searchBinding.tvSectionTitle.visibility = if (hasHistory) View.VISIBLE else View.GONE
                searchBinding.btnClearSearchHistory.visibility = if (hasHistory) View.VISIBLE else View.GONE
                LoadSearchHistory(this@SearchFragment, searchBinding)()
            }
        }
    }

    // endregion

    // region State

    override fun handleAction(action: UiAction) {
        // The base class handles the action first; this method then handles loading and search
        // results and ignores every other action.
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> {
                if (action.isLoading) {
                    // In full mode with products already shown and no pull-to-refresh running, a
                    // reload shows the animation and returns before the spinner starts; otherwise
                    // the refresh spinner is used, and suggestions mode uses only the toolbar
                    // indicator.
                    if (filtersVisible) {
                        val swipeRefresh = binding?.swipeRefresh
                        if (swipeRefresh != null && !swipeRefresh.isRefreshing && productCardAdapter.products.size > 0) {
                            binding?.loadingAnimation?.visibility = View.VISIBLE
                            binding?.productsContainer?.visibility = View.GONE
                            return
                        }
                        binding?.swipeRefresh?.isRefreshing = true
                    } else {
                        binding?.toolbar?.showLoading(true)
                    }
                } else {
                    // Ending a load clears all three indicators, whichever one was started.
                    binding?.loadingAnimation?.visibility = View.GONE
                    binding?.swipeRefresh?.isRefreshing = false
                    binding?.toolbar?.showLoading(false)
                }
            }

            is MessageResponseEvent -> {
                // Logged for every successful response, for suggestions and full results alike.
                analyticsEvents.logEvent("search_product")
                analyticsEvents.logScreenView(
                    "MainActivity",
                    "\u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0628\u062d\u062b"
                )
                analyticsEvents.logSearch(searchQuery, context)

                // Full mode: shows either the empty state or the products, then refreshes the sort
                // options and the filter bar.
                if (filtersVisible) {
                    binding?.emptyResultsState?.emptyStateLayout?.visibility =
                        if (action.products.isEmpty()) View.VISIBLE else View.GONE
                    binding?.loadingAnimation?.visibility = View.GONE
                    binding?.productsContainer?.visibility =
                        if (action.products.isEmpty()) View.GONE else View.VISIBLE

                    searchResults.clear()
                    searchResults.addAll(
                        if (action.sortOption.isEmpty()) defaultSortOptions else action.sortOption
                    )
                    binding?.arrangeSortView?.setSortingVisible(searchResults.isEmpty())
                    // Both layouts get the page, so switching between grid and list needs no new
                    // request.
                    productCardAdapter.submitProducts(viewModel.pagination.currentPage, action.products)
                    productAdapter.submitItems(viewModel.pagination.currentPage, action.products)
                    binding?.filtersView?.let { filtersView ->
                        val filters = action.filters
                        // Runs once per committed search: the bar shows if the response or the
                        // current selection has filters, so a selection that matched nothing still
                        // leaves the bar open.
                        if (filtersPendingVisibility) {
                            filtersView.binding.filtersContainer.visibility =
                                if (!filters.isNullOrEmpty() || !selectedFilters.isNullOrEmpty()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            filtersPendingVisibility = false
                        }
                        // A null filters field leaves the bar as it is; an empty list still
                        // updates the selection and counts, but it neither replaces the chips nor
                        // hides the bar.
                        if (filters != null) {
                            if (filters.isNotEmpty()) {
                                filtersView.binding.filtersContainer.visibility = View.VISIBLE
                                filtersView.setFilters(filters)
                            }
                            filtersView.setFilteredProducts(filters)
                            // Passes the selection, whether any filter is active, and the
                            // selection's size (0 when null), so the bar can show the active
                            // count.
                            filtersView.updateFilters(
                                selectedFilters,
                                !selectedFilters.isNullOrEmpty(),
                                true,
                                selectedFilters?.size ?: 0
                            )
                        }
                    }
                } else {
                    // Suggestions mode: every result replaces the whole list, with the currency
                    // and words set before the adapter is notified.
                    binding?.emptySuggestionsState?.emptyStateLayout?.visibility =
                        if (action.products.isEmpty()) View.VISIBLE else View.GONE
                    productsAdapter.currencySymbol = currencySymbol
                    productsAdapter.languageWords = languageWords
                    productsAdapter.items.clear()
                    productsAdapter.items.addAll(action.products)
                    productsAdapter.notifyDataSetChanged()
                }
            }

            else -> {}
        }
    }

    // endregion

    // region Lifecycle

    override fun onDestroy() {
        // Cleared before super, since the shared view model outlives this fragment and would
        // otherwise still see the sheet as opened from search.
        filtersViewModel.setOpenedFromSearch(false)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A chip's filter (showFilters) opens in the filter sheet; it is taken once (set back to
        // null), so a later view or search screen does not open it again.
        filtersViewModel.filtersToShow.observe(this) { shown ->
            shown?.let { filtersViewModel.filtersToShow.value = null; RemoveFilter(this)(it, it[0]) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's "show results" and reset reach the filters observed below, as on a category.
        takeFilterSheetResults(this, filtersViewModel)
        // Example: if filters were set earlier, isInitialized is true, so the flag starts false
        // and the value replayed on observe is skipped; if none was ever set, it starts true and
        // the first real value reloads.
        filtersObserved = !filtersViewModel.filters.isInitialized

        // The first value after each view creation is skipped when the activity-scoped view model
        // already holds one, so that value does not start a search. Only later emissions replace
        // the selected filters and reload from page 1.
        filtersViewModel.filters.observe(viewLifecycleOwner) { filters ->
            if (!filtersObserved) {
                filtersObserved = true
                return@observe
            }
            // A new selection replaces the old one and restarts paging at page 1.
            selectedFilters = filters
            viewModel.pagination.currentPage = 1
            loadSearchResults(1, searchQuery)
        }

        // Actions from the view model reach handleAction only while the view is at least STARTED,
        // and collection ends with the view's scope.
        viewModel.searchActions
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { action -> handleAction(action) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Inflated without attaching; the fragment's container adds the view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, false)
    }

    /**
     * Wires the adapter callbacks; each ProductActionCallback gets its own number, so the card
     * adapter and the list adapter each have a separate add-to-cart and like action.
     */
    override fun setupListeners() {
        super.setupListeners()
        productsAdapter.onItemClick = { openProduct(it) }
        // Show all switches to the full panel first, then marks the filter bar pending and reloads
        // page 1, so the results land in full mode.
        productsAdapter.onShowAllClick = {
            updateFiltersVisibility(true)
            filtersPendingVisibility = true
            viewModel.pagination.currentPage = 1
            loadSearchResults(1, searchQuery)
        }
        multiTypeAdapter.clickCallback = SearchFragmentActions(this, 5)
        productCardAdapter.onImageClick = { openProduct(it) }
        productCardAdapter.onAddToCartClick = ProductActionCallback(this, 0)
        productCardAdapter.onLikeClick = ProductActionCallback(this, 1)
        productCardAdapter.onNotifyMeClick = AvailabilityNotifyHandler(this)
        productAdapter.onItemClick = { product, _ -> openProduct(product) }
        productAdapter.onAddToCartClick = ProductActionCallback(this, 2)
        productAdapter.onLikeClick = ProductActionCallback(this, 3)
        // The list adapter passes the product, so the notify settings come from its features, with
        // a default AvailabilityNotify when features or that value is null.
        productAdapter.onNotifyMeClick = { product, _ -> AvailabilityNotifyHandler(this)(product.id, product.features?.availabilityNotify ?: Product.AvailabilityNotify()) }
    }

    override fun initViews() {
        // Created first, because updateFiltersVisibility and filtered searches use it.
        filterUtils = FilterUtils()
        binding?.apply {

            // The path "**" matches every layer, so the whole loading animation is painted in the
            // primary color.
            loadingAnimation.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                SimpleLottieValueCallback<ColorFilter> {
                    PorterDuffColorFilter(
                        ViewUtils.primaryColor(),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            )

            emptySuggestionsState.tvEmptyStateTitle.applyFontTypeface(FontTypeface.MEDIUM)
            emptyResultsState.tvEmptyStateTitle.applyFontTypeface(FontTypeface.MEDIUM)
            emptySuggestionsState.ivEmptyState.imageTintList = ColorStateList.valueOf(ViewUtils.primaryColor())
            emptyResultsState.ivEmptyState.imageTintList = ColorStateList.valueOf(ViewUtils.primaryColor())
            // Both empty states use the same title and description; one shows for an empty
            // suggestions list and the other for an empty full search.
            emptySuggestionsState.tvEmptyStateTitle.text = languageWords.pages.checkout["empty_search_results"]
            emptySuggestionsState.tvEmptyStateDescription.text =
                languageWords.mobileApp.strings["this_product_not_found"]
            emptyResultsState.tvEmptyStateTitle.text = languageWords.pages.checkout["empty_search_results"]
            emptyResultsState.tvEmptyStateDescription.text =
                languageWords.mobileApp.strings["this_product_not_found"]

            lifecycleScope.launch { toolbar.binding.searchView.requestSearchFocus() }

            loadSearchHistory()
            setupProductGrid()

            // Sorting stays hidden until results arrive; the layout switch swaps the adapters,
            // which is what isGrid reads.
            binding?.arrangeSortView?.let { arrangeSort ->
                arrangeSort.setSortingVisible(false)
                // The sheet lists the sort options of the last results; SortOptionSelected reloads.
                arrangeSort.setOnSortingClick(OpenSortSheet(this@SearchFragment, arrangeSort))
                arrangeSort.setOnLayoutChangeListener { isListLayout ->
                    binding?.rvProducts?.adapter = if (isListLayout) productAdapter else productCardAdapter
                }
            }
            lifecycleScope.launch {
                viewModel.fetchSortOptions()
            }
            rvProducts.addItemDecoration(
                SpacingItemDecoration(
                    spacing = ViewUtils.dpToPx(6f)
                )
            )
            rvSuggestions.adapter = productsAdapter
            rvSearchHistory.addItemDecoration(
                SpacingItemDecoration(
                    spacing = ViewUtils.dpToPx(4f)
                )
            )
            // Flexbox with wrap lets the history chips flow in rows and move to the next line at
            // the edge.
            val historyLayoutManager = FlexboxLayoutManager(rvSearchHistory.context, FlexDirection.ROW)
            historyLayoutManager.flexWrap = FlexWrap.WRAP
            rvSearchHistory.layoutManager = historyLayoutManager

            // Back leaves the full results panel for history first; only from history does it
            // leave the screen.
            toolbar.onBtnBackClick = {
                if (filtersVisible) {
                    updateFiltersVisibility(false)
                } else {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            // Typed text asks for page 1 without resetting pagination, and its results land in
            // whichever panel filtersVisible selects. Enter saves the query, marks the filter bar
            // pending and restarts paging.
            toolbar.setSearchListeners(
                onQrCodeClicked = { cameraLauncher.launch(cameraPermissions) },
                onTextChanged = { text ->
                    searchQuery = text
                    loadSearchResults(1, text)
                },
                onTextCleared = {
                    searchQuery = ""
                    emptySuggestionsState.emptyStateLayout.visibility = View.GONE
                    updateFiltersVisibility(false)
                    loadSearchHistory()
                },
                onEnterClicked = { text ->
                    searchQuery = text
                    lifecycleScope.launch { dataStoreManager.addSearchHistory(text) }
                    filtersPendingVisibility = true
                    viewModel.pagination.currentPage = 1
                    loadSearchResults(1, text)
                },
                displayFullSearchResult = { updateFiltersVisibility(true) }
            )
            // Pull-to-refresh restarts the current query from page 1.
            swipeRefresh.setOnRefreshListener {
                viewModel.pagination.currentPage = 1
                loadSearchResults(1, searchQuery)
            }
            tvSectionTitle.applyFontTypeface(FontTypeface.MEDIUM)
            tvSectionTitle.text = languageWords.mobileApp.strings["search_history"]
            // The delete sheet asks first; its confirm clears and reloads the history
            // (SearchFragmentActions2 kind 1), so the title and clear button hide.
            ElmerioUtils.setOnSafeClickListener(btnClearSearchHistory) {
                SearchFragmentActions(this@SearchFragment, 6)(null)
            }

            // The clicked filter's list is merged with the selection first; then only that filter
            // goes to the sheet through filtersToShow, which the observer in onCreate hands to
            // RemoveFilter.
            filtersView.onFilterClick = { filters, filter ->
                mergeSelectedFilters(filters)
                filtersViewModel.showFilters(arrayListOf(filter))
            }
            // Applying from the bar replaces the whole selection and restarts paging at page 1.
            filtersView.onFiltersClick = { filters ->
                selectedFilters = filters
                viewModel.pagination.currentPage = 1
                loadSearchResults(1, searchQuery)
            }
        }
    }

    // endregion

    companion object {
        /** Shows or hides the empty-results state of [fragment]'s search screen. */
        @JvmStatic
        fun setEmptyState(fragment: SearchFragment, visible: Boolean) {
            // @JvmStatic lets Java callers reach it without Companion; when the fragment has no
            // binding, nothing changes.
            fragment.binding?.emptyResultsState?.emptyStateLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
