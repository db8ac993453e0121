/*
 * Shows a product listing chosen by the screen's arguments (category, brand, search keyword, tag,
 * a given id list or a fixed product set), with paging, sorting, filters and category tabs.
 * onCreate reads the arguments, setupViews starts the first load, and loadProducts picks a
 * repository flow and runs it through the view model. handleAction then reacts to loading,
 * category-change and result actions by feeding both adapters, the sort bar and the filter bar.
 * Paging state lives in viewModel.pagination and is replaced with a fresh Pagination whenever the
 * category or the filters change, so the following load starts again from page 1.
 */
package com.elmerio.features.store.productsCategory

import app.home.ProductAdapter
import app.home.ProductCardAdapter
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import callbacks.CartUpdatedEvent
import callbacks.CategoryResponseLambda
import app.store.productscategory.CategoryTitleLoader
import callbacks.ColorFilterLambda
import app.parcelable.ErrorSink
import app.store.productscategory.FavoriteStateUpdater
import app.store.productscategory.FilterListHandler
import app.store.productscategory.FilterRemovedHandler
import app.store.productscategory.FiltersUpdatedHandler
import callbacks.FragmentLazyLambda
import callbacks.GridLayoutManagerOnScrollLambda
import callbacks.LayoutManagerOnScrollLambda
import app.store.productscategory.LayoutModeLoader
import callbacks.ListNotifyAvailabilityLambda
import productscategory.ChangeCategoryAction as MessageResponseEvent
import app.store.productscategory.NotifyAvailabilityLambda
import callbacks.ProductActionLambda
import app.store.productscategory.ProductsCategoryLambda
import callbacks.ProductsResponseLambda
import callbacks.ReloadListener
import callbacks.RequestStateLambda
import app.store.productscategory.SortDialogOpener
import app.store.productscategory.SortOptionsFactory
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.elmerio.R
import com.elmerio.features.store.filter.FiltersSharedViewModel
import com.elmerio.features.store.filter.takeFilterSheetResults
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.databinding.ProductsCategoryBinding as ProductsCategoryBindingImpl
import app.config.LanguageDataStore
import app.decoration.SpacingItemDecoration
import app.action.LoadingStateEvent
import app.action.TitleAction as PageTitleEvent
import app.action.UiAction
import app.core2.Holder
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import runnables.FragmentRunnable
import tabs.CategoryTabSelectedListener
import uikit.createTextView
import uikit.setTabPadding
import app.util.AppConfigHolder
import app.util.FilterUtils
import app.util.LayoutSize
import app.util.StoreSettingsReader
import app.util.ElmerioUtils.getCursorParam as cursorFromUrl
import app.util.dpToPx
import app.util.getColorCompat
import app.util.isTablet
import app.util.primaryColor
import utils.setLinearLayoutManager
import app.util.setMargins
import utils.setStaggeredLayoutManager
import java.util.ArrayList
import java.util.LinkedHashMap
import android.util.Log

class ProductsCategoryFragment : Hilt_ProductsCategoryFragment<ProductsCategoryBindingImpl, ProductsCategoryViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    @Inject
    lateinit var languageDataStore: LanguageDataStore

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    /**
     * Assigned only in onViewCreated, so a category change, resetFilters or a filtered load must
     * not run before the view is created.
     */
    lateinit var filterUtils: FilterUtils

    /**
     * Nullable and not assigned anywhere in this class.
     */
    var holder: Holder? = null

    /**
     * Set when the category changes; the next ErrorSink result uses it once to show or hide the
     * filter bar, depending on whether that response carried any filters, and then clears it.
     */
    var pendingFilterReset: Boolean = false
    /**
     * The filters the user has applied; null or empty means loadProducts sends no filter
     * parameters.
     */
    var selectedFilters: ArrayList<BaseModel.Filter>? = null
    /**
     * The category currently listed. It starts equal to initialItemId and is replaced when a
     * category tab or a category-change action arrives.
     */
    var categoryId: String? = null
    /**
     * The item_id argument, kept unchanged so the first tab and the title loader still see the
     * category the screen opened with.
     */
    var initialItemId: String? = null

    /** Set once a category tab has been picked. */
    var categorySelected = false

    /** The category shown (categoryId), under the name the category tabs set it by. */
    var selectedCategoryId: String?
        get() = categoryId
        set(value) {
            categoryId = value
        }

    /** The category the screen opened with, which the first tab shows. */
    val pendingCategoryId: String?
        get() = initialItemId
    /**
     * Read from the arguments but used only to decide whether the sort control is visible.
     */
    var brandId: String? = null
    var searchKeyword: String? = null
    var showAllType: String? = null
    /**
     * A missing tag_id makes getLong return 0, which is stored as null so loadProducts can skip
     * the tag branch.
     */
    var tagId: Long? = null
    var tagIdString: String? = null
    var screenTitle = ""
    var addMargin = true

    val productCardAdapter = ProductCardAdapter().apply {
        // Stable ids let RecyclerView keep item identity when a page is resubmitted.
        setHasStableIds(true)
    }

    val productAdapter = ProductAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * Refilled from every products response, either from the response's own sort options or from
     * sortOptionsLazy.
     */
    val sortOptions = ArrayList<ProductsCategory.SortOption>()

    /**
     * Passed as the sort key in every request that loadProducts makes.
     */
    var defaultSort = "ourSuggest"

    val sortOptionsLazy = lazy(SortOptionsFactory(this))

    /**
     * Read through the isSortEnabled() extension below, which casts the value to Boolean.
     */
    val isSortEnabled = lazy(FragmentLazyLambda(this, 1))

    val chosenProductsLazy = lazy(FragmentLazyLambda(this, 0))

    val categoriesLazy = lazy(FragmentLazyLambda(this, 3))

    val productIdsLazy = lazy(FragmentLazyLambda(this, 2))

    override val viewModel: ProductsCategoryViewModel by viewModels()

    fun getViewModelProperty() = viewModel

    /**
     * Scoped to the activity, so the filters sheet and this fragment share the same filter state,
     * and it outlives this fragment.
     */
    val filtersViewModel: FiltersSharedViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ProductsCategoryBindingImpl {
        // The view is not attached to the parent here; the binding also receives the injected word
        // table for its layout expressions.
        return ProductsCategoryBindingImpl.inflate(inflater, group, false).apply {
            languageWords = this@ProductsCategoryFragment.languageWords
        }
    }

    /**
     * Arguments are read before any view exists, because setupViews and loadProducts depend on the
     * ids chosen here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            initialItemId = getString("item_id", null)
            categoryId = initialItemId
            brandId = getString("brand_id", null)
            searchKeyword = getString("search_keyword", null)
            showAllType = getString("showAllType", null)
            tagId = if (getLong("tag_id") == 0L) null else getLong("tag_id")
            tagIdString = getString("tag_id", null)

            addMargin = getBoolean("add_margin", false)
        }
        // A result posted under this key on the parent's fragment manager triggers ReloadListener,
        // the same listener that pull-to-refresh uses.
        parentFragmentManager.setFragmentResultListener("child_cation", this, ReloadListener(this))
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy because the shared view model lives on after this
        // fragment is gone.
        filtersViewModel.setFiltersShown(false)
        super.onDestroy()
    }

    /**
     * The card adapter (grid) and the list adapter get parallel handlers, so a product behaves the
     * same way in either layout.
     */
    override fun setupListeners() {
        super.setupListeners()
        productCardAdapter.apply {
            onImageClick = ProductsCategoryLambda(this@ProductsCategoryFragment, 0)
            onAddToCartClick = ProductActionLambda(this@ProductsCategoryFragment, 0)
            onNotifyMeClick = NotifyAvailabilityLambda(this@ProductsCategoryFragment)
            onLikeClick = ProductActionLambda(this@ProductsCategoryFragment, 1)
        }

        productAdapter.apply {
            onItemClick = ProductsCategoryLambda(this@ProductsCategoryFragment, 1)
            onAddToCartClick = ProductActionLambda(this@ProductsCategoryFragment, 2)
            onNotifyMeClick = ListNotifyAvailabilityLambda(this@ProductsCategoryFragment)
            onLikeClick = ProductActionLambda(this@ProductsCategoryFragment, 3)
        }
    }

    override fun setupViews() {
        // A chosen-products screen takes its items straight from chosenProductsLazy at page 0 and
        // makes no network request; every other mode loads page data through loadProducts.
        if (showAllType == "ChosenProducts") {
            productCardAdapter.submitProducts(0, chosenProductsLazy.value as ArrayList<Product>? ?: ArrayList())

            productAdapter.submitItems(0, chosenProductsLazy.value as ArrayList<Product>? ?: ArrayList())
        } else {
            loadProducts()
        }

        binding?.run {
            if (addMargin)
                // The top margin is applied only when the add_margin argument was true.
                mainView.setMargins(top = resources.getDimension(R.dimen.e_16dp).toInt())

            binding?.swipeRefreshLayout?.apply {
                setColorSchemeColors(primaryColor())
                // Chosen products are a fixed list, so pull-to-refresh is disabled for them
                if (showAllType == "ChosenProducts")
                    isEnabled = false
                setOnRefreshListener(ReloadListener(this@ProductsCategoryFragment))
            }

            // Recolors every layer of the loading animation ("**" matches all key paths) through
            // ColorFilterLambda.
            binding?.loadingView?.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, ColorFilterLambda(0))

            productsRecyclerView.addItemDecoration(SpacingItemDecoration(spacing = dpToPx(6f)))

            binding?.arrangeSortView?.let { view ->
                view.setSortingVisible(showAllType == "ChosenProducts" || categoryId == "offers" || brandId != null)
                view.setOnSortingClick(SortDialogOpener(this@ProductsCategoryFragment, view))
                view.setOnTabItemClick(ProductsCategoryLambda(this@ProductsCategoryFragment, 2))
            }

            binding?.filtersView?.let { filters ->
                filters.onFilterClick = FilterRemovedHandler(this@ProductsCategoryFragment)
                filters.onFiltersClick = FilterListHandler(this@ProductsCategoryFragment)
            }
        }
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> {

                // Only the first branch that matches runs. With isLifeCycle true, items already on
                // screen and no swipe spinner, the full loading view replaces the content. With
                // isLifeCycle true and an empty list, the swipe spinner is shown instead. With
                // isLifeCycle false, both indicators are hidden. With isLifeCycle true, items
                // present and the spinner already running, nothing changes.
                when {
                    binding?.swipeRefreshLayout?.isRefreshing == false &&
                            action.isLifeCycle &&
                            productCardAdapter.products.size > 0 -> showLoadingState()
                    action.isLifeCycle && productCardAdapter.products.size == 0 -> binding?.swipeRefreshLayout?.isRefreshing = true
                    !action.isLifeCycle -> {
                        binding?.loadingView?.visibility = View.GONE
                        binding?.swipeRefreshLayout?.isRefreshing = false
                    }
                }
            }

            is MessageResponseEvent -> {

                // A category switch drops every applied filter and resets paging before the new
                // category is requested.
                filtersViewModel.setFiltersShown(false)
                filterUtils.filtersMap = LinkedHashMap()
                selectedFilters = null
                binding?.filtersView?.updateFilters(null, false, false, 0)
                viewModel.pagination = BaseModel.Pagination()

                val item = action.category
                // The offers pseudo-category keeps its string id; every other category is
                // addressed by its numeric id. For example, a category with id "shoes" and numId
                // 42 sets categoryId to "42".
                categoryId = when (item.id) {
                    "offers" -> item.id.toString()
                    else -> item.numId.toString()
                }

                // Set before loadProducts so the response for the new category decides whether the
                // filter bar is shown.
                pendingFilterReset = true
                loadProducts()
            }

            is CartUpdatedEvent -> {

                val productsCategory = action.productsCategory
                analyticsEvents.trackCategory(productsCategory.category?.categoryID, productsCategory.category?.categoryName)
                sortOptions.clear()
                // A response without sort options clears the list rather than keeping the previous
                // ones.
                sortOptions.addAll(productsCategory.sortOptions ?: arrayListOf())
                binding?.arrangeSortView?.setSortingVisible(sortOptions.isEmpty())

                binding?.loadingView?.visibility = View.GONE
                productsCategory.category?.pageTitle?.let { title ->
                    if (title.isNotEmpty()) sendActionToParent(PageTitleEvent(title), false)
                }
                productsCategory.data?.apply {
                    binding?.contentView?.visibility = if (isNotEmpty()) View.VISIBLE else View.GONE
                    updateProductsVisibility(this)
                }
                // This result path always hides the filter bar.
                binding?.filtersView?.setFiltersVisible(false)
            }
            is ErrorSink -> {

                // Non-numeric ids fall back to 0. For example, "offers" is tracked as 0 and "42"
                // as 42.
                val categoryIdValue = if (categoryId?.toLongOrNull() != null) categoryId?.toLong() as Long else 0L
                analyticsEvents.trackCategory(categoryIdValue, screenTitle)

                binding?.loadingView?.visibility = View.GONE
                sortOptions.clear()
                // Here the sort options always come from sortOptionsLazy rather than from the
                // response.
                sortOptions.addAll(sortOptionsLazy.value as ArrayList<ProductsCategory.SortOption>)
                binding?.arrangeSortView?.setSortingVisible(sortOptions.isEmpty())

                binding?.contentView?.visibility = if (action.products.isNotEmpty()) View.VISIBLE else View.GONE
                updateProductsVisibility(action.products)
                binding?.filtersView?.run {
                    val filters = action.filters
                    // The reset flag applies once, right after a category change: an empty or null
                    // filter list hides the bar, and the flag is then cleared so later pages do
                    // not repeat it.
                    if (pendingFilterReset) {
                        setFiltersVisible(!filters.isNullOrEmpty())
                        pendingFilterReset = false
                    }
                    // A null filter list leaves the bar untouched. A non-empty list shows the bar
                    // and replaces its filters, and the chip counter is refreshed from
                    // selectedFilters. For example, two applied filters pass (selected, true,
                    // true, 2).
                    filters?.let { list ->
                        if (list.isNotEmpty()) {
                            setFiltersVisible(true)
                            setFilters(list)
                        }
                        setFilteredProducts(list)
                        updateFilters(selectedFilters, selectedFilters?.isNotEmpty() == true, true, selectedFilters?.size ?: 0)
                    }
                }
            }

            else -> {}
        }

    }

    override fun onPause() {
        super.onPause()
        // The launcher is touched only when an Intercom id is configured, and an
        // IllegalStateException from the client is logged instead of crashing the pause.
        if (settingsManager.getIntercomId() != null)
            try {
                Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
            } catch (e: IllegalStateException) {
                Log.e("Intercom", "Intercom show failed: ${e.message}")
            }

    }

    override fun onResume() {
        super.onResume()

        // The layout mode is loaded on every resume with the binding current at that moment, so a
        // change made elsewhere takes effect when the user returns.
        binding?.let { currentBinding ->
            lifecycleScope.launch { LayoutModeLoader(this@ProductsCategoryFragment, currentBinding).load() }
        }

        // Screen-view analytics are sent on each resume, so one visit can be counted more than
        // once.
        analyticsEvents.trackScreen(
            "ProductsCategoryFragment",
            "\u0645\u0646\u062a\u062c\u0627\u062a \u0627\u0644\u062a\u0635\u0646\u064a\u0641"
        )
        // This mirrors onPause: the launcher is shown again on resume under the same id check and
        // error handling.
        if (settingsManager.getIntercomId() != null)
            try {
                Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
            } catch (e: IllegalStateException) {
                Log.e("Intercom", "Intercom show failed: ${e.message}")
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filters sheet (on the same manager) answers with fragment results, which FiltersUpdatedHandler reloads from.
        takeFilterSheetResults(this, filtersViewModel)
        // Created here, after the view exists, and replaced with a new instance each time the view
        // is recreated.
        filterUtils = FilterUtils()

        // The title loader and the favorite-state updates run only when the screen was opened with
        // an item_id. The flow is collected only while the view is at least STARTED, and the
        // collection stops with the view lifecycle.
        initialItemId?.let { itemId ->
            lifecycleScope.launch { CategoryTitleLoader(this@ProductsCategoryFragment, itemId).load() }
            viewModel.categoryIdFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { FavoriteStateUpdater(this@ProductsCategoryFragment, it).update() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Changes to the shared filters are handled by FiltersUpdatedHandler for as long as this
        // view is alive.
        filtersViewModel.filters.observe(viewLifecycleOwner, Observer(FiltersUpdatedHandler(this)))

        // Category tabs are built only when categoriesLazy yields a non-empty list; otherwise the
        // tab layout keeps its default visibility.
        val categories = categoriesLazy.value as ArrayList<StoreCategory>?
        if (!categories.isNullOrEmpty()) {
            binding?.categoriesTabLayout?.run {
                visibility = View.VISIBLE
                addOnTabSelectedListener(CategoryTabSelectedListener(this@ProductsCategoryFragment, 1))
            }
            binding?.categoriesTabLayout?.run {
                setSelectedTabIndicatorColor(appData.assistantBar?.categoryBar?.selectedItemColor?.toInt() ?: -1)

                // All tabs are removed first so that recreating the view does not add them twice.
                removeAllTabs()

                binding?.categoriesTabLayout?.let { tabLayout ->
                    val allCategory = StoreCategory(id = "-1", name = languageWords.common.elements["all"] as String?)

                    // The "all" tab is always placed first, once
                    (categoriesLazy.value as ArrayList<StoreCategory>?)?.removeIf { it == allCategory }

                    (categoriesLazy.value as ArrayList<StoreCategory>?)?.add(0, allCategory)

                    (categoriesLazy.value as ArrayList<StoreCategory>?)?.forEach { category ->
                        val name = category.name
                        // Categories without a name get no tab.
                        if (name != null) {
                            val tab = tabLayout.newTab()
                            // Tabs use the configured unselected color when one is set, and fall
                            // back to the primaryText_10 resource otherwise.
                            val textColor = appData.assistantBar?.categoryBar?.unselectedItemColor?.toInt()
                                ?: tabLayout.getColorCompat(R.color.primaryText_10)
                            tab.customView = createTextView(
                                tabLayout.context,
                                name,
                                View.generateViewId(),
                                Gravity.CENTER,
                                TextUtils.TruncateAt.END,
                                1,
                                textColor,
                                dpToPx(3f),
                                dpToPx(8f),
                                FontTypeface.MEDIUM,
                                14f,
                                LayoutSize.WRAP,
                                LayoutSize.WRAP
                            )
                            // The category is stored on the tab so the selection listener can read
                            // it back.
                            tab.tag = category

                            tabLayout.addTab(tab)
                        }
                    }
                    // Tab padding is tightened after all tabs are added.
                    tabLayout.setTabPadding(distance = -10)
                }
            }
        }
    }

    companion object {

        /**
         * Swaps the content for the full loading animation; the !isLifeCycle branch of
         * handleAction hides it again.
         */
        private fun ProductsCategoryFragment.showLoadingState() {
            binding?.loadingView?.visibility = View.VISIBLE
            binding?.contentView?.visibility = View.GONE
        }

        /**
         * Unwraps the lazy isSortEnabled property, which holds an untyped value.
         */
        fun ProductsCategoryFragment.isSortEnabled(): Boolean {
            return isSortEnabled.value as Boolean
        }

        /**
         * Switches to a linear layout backed by productAdapter. Paging on scroll is added only
         * when the list is not the fixed chosen-products set.
         */
        fun ProductsCategoryFragment.attachScrollListener() {
            binding?.productsRecyclerView?.apply {
                val layoutManager = setLinearLayoutManager(productAdapter)
                if (showAllType != "ChosenProducts") addOnScrollListener(
                    LayoutManagerOnScrollLambda(layoutManager, this@attachScrollListener)
                )
            }
        }

        /**
         * Switches to a staggered grid backed by productCardAdapter. The tablet flag and the
         * configured cell button type are passed to the layout manager, and scroll paging is
         * skipped for chosen products, as in the linear layout.
         */
        fun ProductsCategoryFragment.attachLayoutListener() {
            binding?.productsRecyclerView?.apply {
                val isTablet = context.isTablet()
                val layoutManager = setStaggeredLayoutManager(productCardAdapter, isTablet, AppConfigHolder.productCellStyle.buttonType)
                if (showAllType != "ChosenProducts") addOnScrollListener(
                    GridLayoutManagerOnScrollLambda(layoutManager, this@attachLayoutListener)
                )
            }
        }

        /**
         * Replaces each incoming filter with the already-selected filter that has the same label,
         * so selections survive a refresh of the filter list. For example, with new [Size, Color]
         * and a selected Color', the list becomes [Size, Color']. Only the first match is used,
         * and filters with no selected match stay unchanged.
         */
        fun ProductsCategoryFragment.mergeFilters(
            newFilters: ArrayList<BaseModel.Filter>,
        ) {
            newFilters.forEachIndexed { index, newFilter ->
                val existing = selectedFilters?.firstOrNull {
                    it.label == newFilter.label
                }
                if (existing != null) {
                    newFilters[index] = existing
                }
            }
        }

        /**
         * Flattens the category tree depth-first, each parent before its children. For example,
         * A{B, C{D}} becomes [A, B, C, D]. A null child list counts as a leaf.
         */
        fun ArrayList<StoreCategory>.flattenCategories(): ArrayList<StoreCategory> {
            val list = ArrayList<StoreCategory>()
            forEach { item ->
                list.addAll(listOf(item) + (item.items?.flattenCategories() ?: emptyList()))
            }
            return list
        }

    }

    /**
     * Shows the empty view when the page is empty. Both adapters receive the same page number and
     * items, so whichever layout is attached has the data.
     */
    fun updateProductsVisibility(list: ArrayList<Product>) {
        binding?.emptyView?.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        // The follow-up runnable is posted only for the first page, after the view has processed
        // its pending updates.
        if (viewModel.pagination.currentPage == 1) {
            binding?.productsRecyclerView?.post(FragmentRunnable(this, 2))
        }
        productCardAdapter.submitProducts(viewModel.pagination.currentPage, list)
        productAdapter.submitItems(viewModel.pagination.currentPage, list)
    }

    /**
     * Two request paths exist. With no category and no search keyword, or for "offers", the first
     * branch checks in order: an explicit id list, LatestProducts, MostSales, a search keyword,
     * the tag name, the numeric tag, and finally all products. For example, no ids with
     * showAllType "MostSales" calls getMostSalesProducts(page, sort). Any other category, or a
     * keyword without a category, goes to the second path, which uses the cursor-based search with
     * the applied filters.
     */
    fun loadProducts() {
        val itemId = categoryId
        if (itemId == null && searchKeyword == null || itemId == "offers") {
            val model = viewModel
            val type = showAllType
            val id = categoryId
            val keyword = searchKeyword
            val tag = tagId
            val sort = defaultSort
            val tagName = tagIdString
            val ids = productIdsLazy.value as ArrayList<Long>?
            val repository = model.productsRepository
            val flow = if (ids != null && ids.isNotEmpty()) {
                repository.getProductsByIds(ids, model.pagination.currentPage)
            } else if (type == "LatestProducts") {
                repository.getLatestProducts(model.pagination.currentPage, sort)
            } else if (type == "MostSales") {
                repository.getMostSalesProducts(model.pagination.currentPage, sort)
            } else if (id != null && id != "offers") {
                repository.getCategoryProducts(model.pagination.currentPage, id, sort)
            } else if (keyword != null) {
                model.productsRepository.searchProducts(keyword, sort, model.pagination.currentPage)
            } else if (tagName != null) {
                model.productsRepository.searchProducts(tagName, sort, model.pagination.currentPage)
            } else if (tag != null) {
                repository.getCategoryProducts(model.pagination.currentPage, tag.toString(), sort)
            } else {
                repository.getAllProducts(model.pagination.currentPage, sort)
            }
            // The loading state is switched on at start and off on completion, and the result is
            // delivered through ProductsResponseLambda.
            BaseViewModel.launchSafely(model, flow, onStart = { RequestStateLambda(model, 0)(true) }, onSuccess = ProductsResponseLambda(model), onComplete = { RequestStateLambda(model, 0)(false) })
        } else {
            val model = viewModel
            val id = categoryId
            val keyword = searchKeyword
            val sort = defaultSort
            val tagName = tagIdString
            // Filter parameters are built only when at least one filter is applied; otherwise null
            // is passed and the search runs without filters.
            val filters = if (!selectedFilters.isNullOrEmpty()) {
                filterUtils.buildFilters(categoryId, selectedFilters)
            } else {
                null
            }
            val settings = model.settingsManager
            // Reached only when the id is not "offers", or when the id is null and a search
            // keyword was given. In the second case the keyword is used, then the tag name, or a
            // single empty response is emitted. Every request asks for 20 items and resumes from the cursor in
            // pagination.next.
            val flow = if (id != null && id != "offers") {
                model.productsRepository.getSearchResults(
                    id, sort, 20, model.pagination.currentPage, cursorFromUrl(model.pagination.next),
                    false, "categories", filters, settings.isLoggedIn()
                )
            } else if (id != null) {
                model.productsRepository.getSearchResults(
                    id, sort, 20, model.pagination.currentPage, cursorFromUrl(model.pagination.next),
                    false, "categories", filters, settings.isLoggedIn()
                )
            } else if (keyword != null) {
                model.productsRepository.getSearchResults(
                    keyword, sort, 20, model.pagination.currentPage, cursorFromUrl(model.pagination.next),
                    false, "categories", filters, settings.isLoggedIn()
                )
            } else if (tagName != null) {
                model.productsRepository.getSearchResults(
                    tagName, sort, 20, model.pagination.currentPage, cursorFromUrl(model.pagination.next),
                    false, "categories", filters, settings.isLoggedIn()
                )
            } else {
                flowOf(ResponseListModel<ArrayList<Product>>())
            }
            // This path uses a separate request-state slot and CategoryResponseLambda, so its
            // results come back through a different handler than the first path.
            BaseViewModel.launchSafely(model, flow, onStart = { RequestStateLambda(model, 1)(true) }, onSuccess = CategoryResponseLambda(model), onComplete = { RequestStateLambda(model, 1)(false) })
        }
    }

    /**
     * The filter map and the selected filters are both cleared, so the filter bar and the next
     * request agree that nothing is applied.
     */
    fun resetFilters() {
        // Pagination is reset (page 1, no cursor) before clearing the filters, so the reload
        // starts from the first page.
        viewModel.pagination = BaseModel.Pagination()
        filterUtils.filtersMap = LinkedHashMap()
        selectedFilters = null
        loadProducts()
    }

    // For the handlers of app/store/productscategory.

    /** The categories store (the application component's), whose saved tree CategoryTitleLoader reads. */
    val categoriesData: Holder
        get() = (generatedComponent() as app.util.ApplicationComponent).getCategoriesDataStore()

    /** The category id that the filters sheet is opened with (the search screen passes none). */
    val filterTitle: String?
        get() = categoryId
}
