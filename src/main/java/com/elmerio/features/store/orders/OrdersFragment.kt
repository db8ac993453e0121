/*
 * Shows the store's orders in two paged lists, one per tab, and opens an order's details when a
 * row is clicked. Loading starts in setupViews: the view model builds a pager for each tab and
 * sends back an action carrying its paging stream, and handleAction hands that stream to the
 * matching adapter. Swipe-to-refresh and every resume instead refresh the adapters' existing
 * sources. The progress view follows both the first adapter's refresh state and the loading
 * actions from the base class, and onStart sets the screen title.
 */
package com.elmerio.features.store.orders

import com.elmerio.R
import app.action.UiAction as BaseAction
import app.action.LoadingStateEvent as ProgressBarAction
import app.action.TitleAction
import orders.adapter.OrderAdapter
import app.analytics.AnalyticsTracker as AnalyticsEvents
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmerio.models.LanguageWords
import com.elmerio.models.Order
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.widgets.ElmerioTextView
import app.databinding.OrdersBinding as FragmentOrdersBinding
import app.config.CurrencyRateManager as CurrencyDataStore
import app.config.PreferencesRepository as UserDataStore
import app.decoration.SpacingItemDecoration
import factory.TextViewFactory.createTextView as createSallaTextView
import app.util.dpToPx
import helpers.getColorCompat
import app.util.isRtl as isRightToLeft
import javax.inject.Inject
import kotlinx.coroutines.launch
import orders.GetOrdersSuccess as FirstTabOrdersAction
import orders.GetPendingOrdersSuccess as SecondTabOrdersAction
import orders.ShowEmptyOrders
import orders.setupOrders
import orders.updateEmptyState

class OrdersFragment :
    Hilt_OrdersFragment<FragmentOrdersBinding, OrdersViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var userDataStore: UserDataStore

    @Inject
    lateinit var currencyDataStore: CurrencyDataStore

    @Inject
    lateinit var analyticsEvents: AnalyticsEvents

    /**
     * Read once, when the first adapter is built, so both adapters get the currency rate value
     * current at that moment and later rate changes don't reach them.
     */
    val orderDetailsLazy = lazy {
        currencyDataStore.rateHolder.state.value
    }

    private val ordersViewModel: OrdersViewModel by viewModels()

    /**
     * Lists the first tab's orders and is the recycler view's adapter from setupViews; it is
     * created on first use, which must come after injection since it reads languageWords.
     */
    val ordersAdapter by lazy { OrderAdapter(languageWords, orderDetailsLazy.value).apply { onOrderClick = { order ->
        openOrderDetails(order)
    }}}

    val secondTabAdapter by lazy { OrderAdapter(languageWords, orderDetailsLazy.value).apply { onOrderClick = { order ->
        openOrderDetails(order)
    }}}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrdersBinding {
        val ordersBinding = FragmentOrdersBinding.inflate(inflater, container, false)
        // Reading the injected words fails early when injection has not happened
        languageWords
        return ordersBinding
    }

    override fun createViewModel(): OrdersViewModel {
        return ordersViewModel
    }

    override fun observeFlows() {
        super.observeFlows()
        lifecycleScope.launch {
            // Only the first adapter's refresh state is watched here: Loading shows the progress
            // view, and any other state, NotLoading or Error, hides it.
            ordersAdapter.loadStateFlow.collect { loadStates ->
                setProgressVisible(loadStates.refresh is LoadState.Loading)
            }
        }
    }

    override fun handleAction(action: BaseAction) {
        super.handleAction(action)
        when (action) {
            is ProgressBarAction -> {
                // While a pull-to-refresh runs, the swipe spinner is the indicator, so the
                // progress view is shown only when no refresh is running, the selected tab's list
                // already has rows and loading has started.
                if (binding?.swipeRefreshLayout?.isRefreshing == false && binding?.tabLayout?.getTabAt(0)?.isSelected == true) {
                    if (ordersAdapter.itemCount > 0 && action.state) {
                        setProgressVisible(action.state)
                    }
                } else if (binding?.swipeRefreshLayout?.isRefreshing == false && binding?.tabLayout?.getTabAt(1)?.isSelected == true
                    && secondTabAdapter.itemCount > 0 && action.state) {
                    setProgressVisible(action.state)
                }
                // A finished load always stops the swipe spinner and hides the progress view,
                // whichever tab is selected.
                if (!action.state)
                    {
                        binding?.swipeRefreshLayout?.isRefreshing =  false
                        setProgressVisible(action.state)
                    }

            }

            is FirstTabOrdersAction -> {
                // submitData suspends while that paging stream is active, so it runs in its own
                // coroutine rather than holding up the action handler.
                lifecycleScope.launch { ordersAdapter.submitData(action.orders) }
            }
            is SecondTabOrdersAction -> {
                lifecycleScope.launch { secondTabAdapter.submitData(action.pendingOrders) }
            }
            is ShowEmptyOrders -> fetchData(true)
            else -> {}
        }

    }

    override fun setupViews() {
        binding?.ordersRecyclerView?.apply {
            addItemDecoration(SpacingItemDecoration(dpToPx(56f)))
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            layoutManager = LinearLayoutManager(context)
            adapter = ordersAdapter
        }
        // The rows' clicks and each tab's load-state listener, which shows or hides the empty state.
        lifecycleScope.launch { setupOrders() }

        // Null means a first load: the view model creates new pagers for both tabs instead of
        // refreshing ones the adapters already hold.
        loadOrders(null)

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            loadOrders(true)
        }
    }

    /**
     * True refreshes the paging sources already in the adapters; null or false asks the view model
     * for new pagers, which come back through handleAction.
     */
    fun loadOrders (forceRefresh: Boolean?){
        lifecycleScope.launch {
            if (forceRefresh == true) {
                ordersAdapter.refresh()
                secondTabAdapter.refresh()
            } else {
                ordersViewModel.loadFirstTabOrders()
                ordersViewModel.loadSecondTabOrders()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, and the refresh below then reloads both tabs, so
        // each return to the screen shows reloaded data.
        analyticsEvents.logScreen("OrdersFragment" , "طلباتي")
        lifecycleScope.launch {
            ordersAdapter.refresh()
            secondTabAdapter.refresh()
        }
    }

    override fun onStart() {
        super.onStart()
        // An empty tab bar list falls back to the words' mobile tabs, and a missing tab bar leaves
        // tabs null. For example, if no tab has type Orders, the title comes from
        // titles["orders"]; if that key is missing too, the title is empty.
        val tabs = appData.tabBar?.tabs?.let { tabs ->
            if (tabs.isEmpty())
                languageWords.mobileApp.tabs
            else
                tabs
        }

        val title = tabs?.find {
            it.type == ScreenType.Orders
        }?.text
            ?: (languageWords.common.titles as HashMap<*, *>)["orders"] as String?
            ?: ""

        sendAction(TitleAction(title), false)
    }
    fun openOrderDetails(order: Order) {
        // A row whose order has no id does nothing; otherwise the details title and the id go in
        // the bundle, and the navigation layout is picked by text direction.
        order.id?.let { id ->
            val title = (languageWords.pages.orders as HashMap<*, *>)["details"] as String
            navigateToDestination(R.id.action_ordersFragment_to_orderDetailsFragment,
                bundleOf(Pair("arg_title", title),
                    Pair("order_id" , id)
                ), if (isRightToLeft()) R.id.mobileNavLayoutRtl else R.id.mobileNavLayout)
        }

    }
    fun setProgressVisible(visible: Boolean) {
        // GONE, not INVISIBLE, so the hidden progress view takes no space.
        binding?.loadingView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun createTextView(title: String): ElmerioTextView? {
        // Builds a muted, end-ellipsized label with a fresh view id in the tab layout's context;
        // it returns null once the binding is gone.
        return binding?.tabLayout?.let { tabLayout ->
            createSallaTextView(tabLayout.context, title, View.generateViewId(), TextUtils.TruncateAt.END,
                getColorCompat(tabLayout, R.color.text_muted),
                dpToPx(8f),
                dpToPx(16f),
                FontTypeface.MEDIUM
            )
        }
    }

    /**
     * Shows or hides the empty state for the list just loaded (the load-state callbacks pass
     * whether it is empty); a logged-out user gets the login prompt instead.
     */
    fun fetchData(isEmpty: Boolean) {
        lifecycleScope.launch { updateEmptyState(isEmpty) }
    }

    /**
     * These pass-throughs expose the base class's activity and parent messaging to callers outside
     * the class.
     */
    fun performAction(action: BaseAction) = sendActionToActivity(action)

    fun postEvent(action: BaseAction, grandParent: Boolean) = sendActionToParent(action, grandParent)
}
