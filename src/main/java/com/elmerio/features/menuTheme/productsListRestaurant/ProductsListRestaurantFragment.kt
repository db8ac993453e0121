/*
 * Shows one category's products in a staggered grid, filling ProductsAdapter page by page as
 * ProductsLoadedEvent actions arrive. The first page comes either from the network through the
 * view model or, when a category is passed in the arguments, directly from that data. A first page
 * loaded from the network is published to the activity-scoped SharedViewModel for the menu, and
 * onResume refreshes the adapter from the shared menu items. Taps open product details, while
 * swipe, scroll and product-update events are routed through callback objects bound to this
 * fragment.
 */
package com.elmerio.features.menuTheme.productsListRestaurant

import app.action.LoadingStateEvent
import app.action.UiAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.callbacks4.CallbackDispatcher
import com.elmerio.R
import com.elmerio.features.menuTheme.menu.SharedViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import com.elmerio.models.SharedMenuViewModel
import com.elmerio.models.StoreCategory
import app.config.CurrencyRateManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductsListRestaurantBinding
import app.lambdas2.MultiActionLambda
import javax.inject.Inject
import kotlinx.coroutines.launch
import observer.ProductActionListener
import products.ProductsAdapter
import restaurant.ProductPressedEvent
import restaurant.ProductsAdapterCallback
import host.HostAddToCartAction
import restaurant.ProductsLoadedEvent
import restaurant.ScrollPaginationListener
import app.util.ElmerioUtils

@AndroidEntryPoint
class ProductsListRestaurantFragment :
    Hilt_ProductsListRestaurantFragment<ProductsListRestaurantBinding, ProductsListRestaurantViewModel>() {

    /**
     * Set in setupViews only when a binding exists, and shared with the scroll pagination
     * listener.
     */
    lateinit var lManager: StaggeredGridLayoutManager
    val productsAdapter = ProductsAdapter()

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currencyDataStore: CurrencyRateManager


    override val viewModel: ProductsListRestaurantViewModel by viewModels()

    override fun createViewModel() = viewModel

    private val sharedViewModel: SharedViewModel by lazy {
        ViewModelProvider(requireActivity())[SharedViewModel::class.java]
    }

    val storeCategory: StoreCategory by lazy {
        // Required: a missing storeCategory argument throws on first access.
        requireArguments().getParcelable<StoreCategory>("storeCategory")!!
    }
    /**
     * When present, setupViews shows this category instead of loading from the network.
     */
    val productsCategory: ProductsCategory? by lazy { arguments?.getParcelable("category") }
    /**
     * getInt gives 0 when the argument is missing.
     */
    private val storeId: Int by lazy { requireArguments().getInt("storeId") }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> binding?.swipeRefresh?.let {
                it.isRefreshing = action.isLoading
            }

            is ProductPressedEvent -> {
                action.product.let { product ->
                    navigateToDestination(
                        R.id.fromProductsDetailsActivity,
                        bundleOf("product" to product.convertProductModelToProductDetails())
                    )
                }
            }

            is ProductsLoadedEvent -> {
                action.productsCategory?.let { productsResponse ->
                    productsResponse.data?.let {
                        // Every loaded page resets canLoadMore to false here.
                        viewModel.canLoadMore = false

                        viewModel.pagination = productsResponse.pagination ?: BaseModel.Pagination()

                        // The first page is shared with the menu unless it came from there
                        if (viewModel.pagination.currentPage == 1 && !action.fromSharedData) {
                            // Data from the arguments arrives with fromSharedData true, so it is
                            // not published back.
                            sharedViewModel.sharedMenuData.value = SharedMenuViewModel(
                                storeId,
                                productsResponse
                            )
                        }

                        val list = ArrayList<Product>().also { list -> list.addAll(it) }
                        // Holds the current page number, not a size. Page 1 clears the adapter so
                        // a refresh replaces the list, while later pages append; e.g. 10 items
                        // followed by a page-2 response of 10 gives 20.
                        val oldProductSize: Int = viewModel.pagination.currentPage
                        val adapter: ProductsAdapter = productsAdapter
                        if (oldProductSize == 1) {
                            adapter.items.clear()
                        }
                        adapter.languageWords = languageWords
                        adapter.currencySymbol = currencyDataStore.userCurrencySymbol
                        adapter.items.addAll(list)
                        // The whole list is redrawn because the changed range is not tracked.
                        adapter.notifyDataSetChanged()
                        lifecycleScope.launch {
                            binding?.swipeRefresh?.isRefreshing = false
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * An empty recycler returns before updating; with no binding at all, the update still runs.
     */
    override fun onResume() {
        super.onResume()

        binding?.let { binding ->
            if (binding.recyclerView.childCount == 0)
                return
        }

        productsAdapter.updateItems(sharedViewModel.menuItems)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ProductsListRestaurantBinding.inflate(inflater, container, false)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        productsAdapter.listener = ProductsAdapterCallback(this)
        // A product without options goes to the restaurant host's cart (the menu's parent's host);
        // one with options opens its page, where they are chosen.
        productsAdapter.addListener = { product ->
            if (product.options.isNullOrEmpty()) sendActionToParent(HostAddToCartAction(product.id, false), true)
            else handleAction(ProductPressedEvent(product))
        }

        // Bound to viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
        sharedViewModel.productUpdates.observe(
            viewLifecycleOwner,
            ProductActionListener(MultiActionLambda(this, 25))
        )
    }

    override fun setupViews() {

        binding?.let { b ->
            b.swipeRefresh.setOnRefreshListener(
                CallbackDispatcher(
                    this,
                    21
                )
            )
            // Two columns on tablets and one otherwise, including when the fragment has no
            // context.
            lManager = StaggeredGridLayoutManager(
                if (context?.let { ElmerioUtils.isTablet(it) } == true) 2 else 1,
                StaggeredGridLayoutManager.VERTICAL
            )
            // With no category passed, products load from the network using the view model's
            // current pagination; otherwise the passed data is handled as a loaded event marked
            // fromSharedData.
            if (productsCategory == null) viewModel.loadProducts(storeCategory, viewModel.pagination)
            else {
                lifecycleScope.launch {
                    handleAction(ProductsLoadedEvent(productsCategory, true))
                }
            }

            b.recyclerView.apply {
                layoutManager = lManager
                // A fixed size lets RecyclerView skip re-measuring itself when items change, and
                // up to 20 off-screen item views are cached.
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                adapter = productsAdapter
                // Scroll pagination is driven by a listener that holds this fragment and the
                // layout manager.
                addOnScrollListener(
                    ScrollPaginationListener(
                        this@ProductsListRestaurantFragment,
                        lManager
                    )
                )
            }
        }
    }
}
