/*
 * Lists the user's liked products in a staggered grid, loaded page by page through
 * WishListViewModel. setItems with no data resets the view model's pagination and asks for a page.
 * handleAction feeds each ParcelableList back into setItems, which replaces the rows for page 1
 * and appends later pages. Reloads come from onResume, swipe-to-refresh, a fragment result keyed
 * "child_cation" and new values on pageRequestsFlow, and scrolling to the end asks for the next
 * page. The adapter's product list is the shared state: UpdateFavorite removes rows locally, and
 * the card listeners look products up in it by id.
 */
package com.elmerio.features.store.wishList

import app.action.LoadingStateEvent
import app.action.TitleAction
import app.action.UiAction
import app.action.UpdateFavorite
import app.productgrid.ProductsAdapter
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductType
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.TabBar
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WishListBinding as BrandsTypeToken
import app.config.LikedProductsDataStore
import app.config.PreferencesRepository
import app.decoration.SpacingItemDecoration
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.util.AppConfigHolder as AppStyles
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.checkout.purchase.PaymentSheetActionLambda
import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import com.elmerio.R
import wishlist.ParcelableList
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class WishListFragment :
    Hilt_WishListFragment<BrandsTypeToken, WishListViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appData : AppData
    @Inject
    lateinit var storeSettings : PreferencesRepository
    @Inject
    lateinit var likedProductsStore : LikedProductsDataStore
    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    override val viewModel: WishListViewModel by viewModels()

    /**
     * The adapter belongs to the fragment instance rather than its view, so its product list
     * outlives a re-created view and is cleared explicitly before full reloads.
     */
    private val wishListAdapter = ProductsAdapter()

    init {
        // RecyclerView rejects setHasStableIds once an adapter has observers, so it is set at
        // construction, before any RecyclerView can observe it.
        wishListAdapter.setHasStableIds(true)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BrandsTypeToken {
        val binding = BrandsTypeToken.inflate(inflater, container, false)
        // fails early if the language words were not injected
        languageWords
        return binding
    }

    override fun onResume() {
        super.onResume()
        analyticsEvents.screenView("FavoritesListFragment", "الامنيات")
        // Emptiness is read from the rows left by the last load, before setItems starts a new
        // request, so coming back to a screen that had products keeps the empty view hidden.
        val isEmpty = wishListAdapter.products.isEmpty()
        lifecycleScope.launch { onEmptyChanged(isEmpty) }
        setItems()
    }

    private fun onEmptyChanged(isEmpty: Boolean) {
        (binding as? BrandsTypeToken)?.emptyView?.isVisible = isEmpty
    }

    private fun updateWishList(event: UpdateFavorite) {
        // Rows are removed locally by entityId instead of reloading, and a full
        // notifyDataSetChanged redraws the grid because the removed positions are not computed.
        wishListAdapter.products.removeIf { it.entityId == event.productId }
        wishListAdapter.notifyDataSetChanged()
    }

    /**
     * With null data the view model is asked for the first page. Its results come back as a
     * ParcelableList action, which calls this again with data. Data is appended, so callers wanting
     * a fresh list clear products first.
     */
    private fun setItems(data: ArrayList<Product>? = null) {
        lifecycleScope.launch {
            if (data == null) {
                // A fresh Pagination makes loadProducts fall back to its default current page and
                // build the cursor from its default next value, so the request starts over instead
                // of continuing an earlier page.
                viewModel.pagination = BaseModel.Pagination()
                viewModel.loadProducts()
            } else {
                // The first page replaces the rows: the screen asks for it on start, on resume and on each like.
                if (viewModel.pagination.currentPage == 1) wishListAdapter.products.clear()
                wishListAdapter.products.addAll(data)
                wishListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is ParcelableList -> lifecycleScope.launch { setItems(action.products) }
            is UpdateFavorite -> updateWishList(action)
            is LoadingStateEvent -> {
                // The safe-call chain yields null when there is no binding, and null == false is
                // false, so this shortcut runs only with a live binding outside a pull-to-refresh.
                // Example: a load starting with 12 rows shown hides the empty view and returns;
                // with 0 rows it falls through.
                if ((binding as? BrandsTypeToken)?.swipeRefresh?.isRefreshing == false) {
                    if (action.loading && wishListAdapter.products.size > 0) {
                        (binding as? BrandsTypeToken)?.emptyView?.isVisible = false
                        return
                    }
                }
                // When loading ends, the empty view and the refresh spinner are both hidden,
                // whether or not any rows arrived.
                if (!action.loading) {
                    (binding as? BrandsTypeToken)?.emptyView?.isVisible = false
                    (binding as? BrandsTypeToken)?.swipeRefresh?.isRefreshing = false
                }
            }
        }
    }

    override fun setupViews() {
        setItems()
        (binding as? BrandsTypeToken)?.apply {
            swipeRefresh.setOnRefreshListener {
                wishListAdapter.products.clear()
                setItems()
            }

            recyclerView.apply {
                val isTablet = ElmerioUtils.isTablet(context)
                val buttonType: ComponentsStyle.ProductCellButtonType = AppStyles.productCellStyle.buttonType
                val manager: StaggeredGridLayoutManager =
                    ViewUtils.configureGrid(this, wishListAdapter, isTablet, buttonType)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // findLastVisibleItemPositions returns one position per span, and the
                        // largest is the furthest row shown; an empty array gives null and stops
                        // here.
                        val lastVisible = manager.findLastVisibleItemPositions(null).maxOrNull() ?: return
                        // load the next page once the end of the list is reached
                        if (!viewModel.loading && viewModel.pagination.next != null &&
                            lastVisible >= manager.itemCount - 1
                        ) {
                            // With no page argument the view model uses pagination.currentPage and
                            // a cursor built from pagination.next. Example: with 20 rows, last
                            // visible position 19 and next set, 19 >= 19 asks for the next page
                            // while loading is false.
                            viewModel.loadProducts()
                        }
                    }
                })
                val spacingInPixels = ViewUtils.dp(8f)
                val verticalSpacingInPixels = ViewUtils.dp(6f)
                addItemDecoration(SpacingItemDecoration(verticalSpacingInPixels, verticalSpacingInPixels, spacingInPixels, spacingInPixels))
            }
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        wishListAdapter.listener = PaymentSheetActionLambda(this, 1)
        // Notify-me taps go to the parent as an AvailabilityNotifyRequest carrying the product id
        // and the chosen flag.
        wishListAdapter.notifyMeListener = { id, notifyMe ->
            lifecycleScope.launch { sendActionToParent(AvailabilityNotifyRequest(id, notifyMe), false) }
        }
        wishListAdapter.addToCartListener = { id, _ ->
            // The card hands on the product id; the product is the listed row with that id.
            val product = wishListAdapter.products.first { it.id == id }
            // openProduct takes no source or category list, so service products open like the rest.
            lifecycleScope.launch { openProduct(product) }
        }
        // first throws when no listed row has the id. The wishlist analytics event is sent only
        // when liked is exactly true, but the like toggle always runs, with a lambda that
        // navigates to the login fragment.
        wishListAdapter.likeListener = { id, liked ->
            val product = wishListAdapter.products.first { it.id == id }
            lifecycleScope.launch {

                if (liked == true) {
                    analyticsEvents.addToWishListEvent(product)
                }
                ViewUtils.doSomethingOnLikeButton(product,likedProductsStore){
                    navigateToDestination(R.id.loginFragment)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // With no tab bar or null tabs, primaryTabs stays null and the common "wishlist" title is
        // used, and an empty tab list is swapped for languageWords.mobileApp.tabs. Example: tabs
        // [Home, Wishlist with text "Saved"] give "Saved"; a Wishlist tab with null text, or none
        // at all, falls back to the common title.
        val params = appData.tabBar
        var primaryTabs: ArrayList<TabBar.Tab>? = null
        if (params!=null && params.tabs!=null) {
            primaryTabs = params.tabs
            if (primaryTabs.isEmpty()) primaryTabs = languageWords.mobileApp.tabs
        }
        sendActionToParent(TitleAction(primaryTabs?.let { tabs ->
            tabs.firstOrNull { it.type == ScreenType.Wishlist }?.let { mTab ->
                mTab.text ?: languageWords.common.titles["wishlist"]
            } ?: languageWords.common.titles["wishlist"]
        } ?: languageWords.common.titles["wishlist"]), false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The value replayed on first collection, and repeats replayed when the view restarts,
        // are skipped. Any later value is a timestamp from a liked-ids change and triggers a reload.
        viewModel.pageRequestsFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .drop(1)
            .onEach { request ->
                if (request != -1L) {
                    // This reloads from the first page. The collection is paused below STARTED and
                    // ends with the view's lifecycle scope.
                    setItems()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The listener is registered on the parent fragment's parent manager with this fragment as
        // its lifecycle owner, so results arrive only while it is started. Nothing is registered
        // when there is no parent fragment.
        parentFragment?.parentFragmentManager?.setFragmentResultListener("child_cation",
            this,
            FragmentResultListener { requestKey, result ->
                if (requestKey == "child_cation") {
                    wishListAdapter.products.clear()
                    setItems()
                }
            })
    }
}
