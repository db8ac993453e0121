/*
 * Shows the products of one brand taken from the fragment arguments, in a paged list that switches
 * between a grid and a single-column list. setupViews starts the first fetch through
 * BrandDetailsViewModel, logs the brand view and wires refresh and filter tabs, which reset the
 * view model's pagination and fetch again. Results come back as BrandProductsSuccess actions in
 * handleAction, which replaces the adapter items on page 1 and appends them on later pages. The
 * list type stored in LanguageDataStore picks the layout, and each layout change swaps in a
 * matching layout manager and pagination scroll listener.
 */
package com.elmerio.features.store.brandDetails

import app.action.LoadingStateEvent
import app.action.TitleAction
import app.action.UiAction
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BrandDetailsBinding2 as BrandDetailsBinding
import app.brand.details.BrandProductsSuccess
import app.brand.details.LinearScrollListener
import app.brand.details.AvailabilityNotifyHandler
import app.brand.details.BrandProductClickHandler
import app.brand.details.NotifyActionHandler
import brandproducts.ProductSpanSizeLookup
import brand.BrandProductsScrollListener as ScrollPaginationListener
import com.elmerio.models.BaseModel
import com.elmerio.models.Brand
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.config.LanguageDataStore
import app.productlist.CellType
import app.productlist.ProductAdapter
import app.util.dpToPx
import app.util.isTablet
import app.config.ListType
import com.elmerio.models.Product

@AndroidEntryPoint
class BrandDetailsFragment :
    Hilt_BrandDetailsFragment<BrandDetailsBinding, BrandDetailsViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var languageDataStore: LanguageDataStore

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Stable ids are turned on when the adapter is built, before it is attached to any
     * RecyclerView, because RecyclerView rejects this change once the adapter has observers.
     */
    private val productAdapter = ProductAdapter(CellType.PRODUCT_CELL).apply {
        setHasStableIds(true)
    }

    override val viewModel: BrandDetailsViewModel by viewModels()

    /**
     * Read from the arguments on first use and then kept. requireArguments throws if the fragment
     * was created without arguments, and setupViews and the refresh callbacks rely on this value.
     */
    val brand: Brand by lazy { requireArguments().brandOf() }

    /**
     * Switches between grid (false) and single-column list (true). It sets the adapter's cell
     * type, redraws every item and installs a new layout manager. It also clears all scroll
     * listeners before adding a pagination listener bound to that manager, so one listener tracks
     * the current layout. Nothing happens while there is no binding.
     */
    private fun setListMode(isList: Boolean) {
        if (!isList) {
            binding?.lstBrand?.let { list ->
                productAdapter.viewType = CellType.PRODUCT_CELL
                productAdapter.notifyDataSetChanged()
                list.layoutManager = null
                // Tablets get three columns and other devices two. ProductSpanSizeLookup then sets
                // each item's span within those columns.
                val layoutManager = GridLayoutManager(
                    requireContext(),
                    if (list.context?.isTablet() == true) 3 else 2
                )
                layoutManager.spanSizeLookup = ProductSpanSizeLookup(list)
                list.layoutManager = layoutManager
                list.clearOnScrollListeners()
                list.addOnScrollListener(ScrollPaginationListener(layoutManager, this))
            }
        } else {
            binding?.lstBrand?.let { list ->
                productAdapter.viewType = CellType.PRODUCT_CELL_AS_LIST
                productAdapter.notifyDataSetChanged()
                val layoutManager = LinearLayoutManager(list.context)
                list.layoutManager = layoutManager
                list.clearOnScrollListeners()
                list.addOnScrollListener(
                    LinearScrollListener(
                        layoutManager,
                        this
                    )
                )
            }
        }
    }

    /**
     * The progress bar follows the flag. The no-result text shows only when not loading and the
     * adapter holds no items: false with 0 items shows it, and true with 0 items hides it.
     */
    private fun setLoadingVisible(visibility: Boolean) {
        binding?.pBar?.visibility = if (visibility) View.VISIBLE else View.GONE
        binding?.txtNoResult?.visibility =
            if (visibility || productAdapter.items.isNotEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Loading events drive the swipe-refresh spinner. BrandProductsSuccess sets the title from the
     * brand name, skipped when that is null, and merges the page into the adapter.
     */
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        if (action is LoadingStateEvent) {
            binding?.refresh?.let { swipe ->
                swipe.isRefreshing = action.isLoading
            }
        } else if (action is BrandProductsSuccess) {

            action.brand?.name?.let { sendAction(TitleAction(title = it), false) }

            // viewModel.pagination already holds the pagination of the response behind this
            // action, so page 1 means a fresh load: scroll to the top and replace the items. Later
            // pages are appended with a range insert, e.g. 20 held items plus 10 new ones notifies
            // positions 20 to 29.
            if (viewModel.pagination.currentPage == 1) {
                binding?.lstBrand?.scrollToPosition(0)
            }
            val currentPage = viewModel.pagination.currentPage
            val list = productAdapter.items
            val newProducts = action.products
            if (currentPage == 1) {
                list.clear()
                list.addAll(newProducts)
                productAdapter.notifyDataSetChanged()
            } else {
                val sizeBefore = list.size
                list.addAll(newProducts)
                productAdapter.notifyItemRangeInserted(sizeBefore, newProducts.size)
            }
            setLoadingVisible(false)
            // The list and the empty view swap on whether any products are held after the merge.
            binding?.lstBrand?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            binding?.emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reapplies the stored list type on each resume, reading only the store's first value. This is
     * skipped while there is no binding.
     */
    override fun onResume() {
        super.onResume()
        if (binding != null) {
            lifecycleScope.launch {
                setListMode(languageDataStore.listType.first())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reports a screen view with a fixed screen name and label each time the fragment starts.
        analyticsTracker.screenView("BrandDetailsFragment", "منتجات العلامة التجارية")

    }

    /**
     * lang is set on the binding so the layout can read the injected words.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): BrandDetailsBinding =
        BrandDetailsBinding.inflate(inflater, group, false)
            .apply { lang = languageWords }

    override fun setupListeners() {
        super.setupListeners()
        // The like and add-to-cart clicks share NotifyActionHandler and are told apart by its
        // second argument.
        productAdapter.itemClickListener = BrandProductClickHandler(this, 0)
        productAdapter.notifyMeClick = AvailabilityNotifyHandler(this)
        productAdapter.btnLikeClick = NotifyActionHandler(this, 0)
        productAdapter.addToCartClick = NotifyActionHandler(this, 1)
    }

    /**
     * Starts the first fetch and logs a display_brand analytics event carrying the brand id as a
     * string, then wires the views.
     */
    override fun setupViews() {
        viewModel.fetchBrand(brand.id.toString())
        val tracker = analyticsTracker
        val brandId = brand.id.toString()
        val firebaseAnalytics = tracker.firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("brand_id", brandId)
        firebaseAnalytics.logEvent("display_brand", bundle)
        binding?.let {
            it.refresh.setOnRefreshListener {
                // A fresh Pagination replaces the current one, so the refetch starts from its
                // default page rather than the page last loaded.
                viewModel.pagination = BaseModel.Pagination()
                viewModel.fetchBrand(brand.id.toString())
            }
            it.filter.apply {
                setSortingVisible(true)
                // Any filter tab click refetches from a fresh pagination; the clicked tab is not
                // passed to the view model.
                setOnTabItemClick { _ ->
                    viewModel.pagination = BaseModel.Pagination()
                    viewModel.fetchBrand(brand.id.toString())
                }
            }
            productAdapter.brand = brand
            binding?.lstBrand?.let { list ->
                list.addItemDecoration(
                    SpacingItemDecoration(
                        spacing = dpToPx(
                            6f
                        )
                    )
                )
                list.removeAllViews()
                list.adapter = productAdapter
                list.removeAllViews()
                // Collects the stored list type for the life of lifecycleScope, so every change in
                // the store re-runs setListMode.
                lifecycleScope.launch {
                    languageDataStore.listType.collectLatest {
                        setListMode(it)
                    }
                }
            }
        }
    }

    /** The stored list layout: vertical is the single-column list, any other the grid. */
    private fun setListMode(listType: ListType) = setListMode(listType == ListType.Vertical)

    /** The list-type store under the name the arrange tabs' helpers read. */
    val listTypeDataStore: LanguageDataStore get() = languageDataStore

    /** Shows the list (true) or the grid (false), as the arrange tabs pick. */
    fun updateListType(isList: Boolean) = setListMode(isList)

    /** Shows the loading indicator while the next page loads. */
    fun showLoadMore(show: Boolean) = setLoadingVisible(show)

    /**
     * Gives callers outside the fragment access to openProduct for one product.
     */
    fun navigateToProduct(product: Product) = openProduct(product)
}
