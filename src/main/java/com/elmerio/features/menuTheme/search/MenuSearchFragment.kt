/*
 * Runs the product search screen. Queries come from the text watcher, the search button and
 * pull-to-refresh, and go to MenuSearchViewModel. Its results come back as UiAction values in
 * handleAction. Loading events drive the refresh spinner. Search results fill ProductAdapter for
 * the view model's current page. A product-details result is handed to the previous screen through
 * its savedStateHandle, and then this screen pops.
 */
package com.elmerio.features.menuTheme.search

import app.action.LoadingStateEvent
import app.action.UiAction
import app.product.options2.ProductAdapter
import app.analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.lambdas2.MultiActionLambda as ProductActionListener
import com.elmerio.models.LanguageWords
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.MenuSearchBinding
import app.config.CurrencyRateManager
import javax.inject.Inject
import app.review.listeners.ReviewSheetClickListener
import menusearch.MenuSearchScrollListener
import menusearch.MenuSearchTextWatcher
import app.product.ProductDetailsSuccess
import app.product.ProductsSearchSuccess
import app.lambdas2.MultiActionLambda

class MenuSearchFragment : Hilt_MenuSearchFragment<MenuSearchBinding, MenuSearchViewModel>() {

    /**
     * Shared by the binding, which gets it in createBinding, and by each results update, so the
     * layout and the product rows read the same word set.
     */
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currencyDataStore: CurrencyRateManager

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    private val searchViewModel: MenuSearchViewModel by viewModels()
    /**
     * Held by the fragment rather than the view, so the same adapter and its items are reattached
     * to rvProducts each time setupViews runs.
     */
    val searchAdapter = ProductAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MenuSearchBinding {
        return MenuSearchBinding.inflate(inflater, container, false).apply {
            languageWords = this@MenuSearchFragment.languageWords
        }
    }

    /**
     * Returns the delegate-backed instance, so every createViewModel call in setupViews and
     * handleAction reaches the same view model.
     */
    override fun createViewModel(): MenuSearchViewModel = searchViewModel

    override fun setupViews() {
        binding?.apply {
            btnSearch.setOnClickListener(ReviewSheetClickListener(this@MenuSearchFragment, 3))

            rvProducts.adapter = searchAdapter
            // The scroll listener needs a LinearLayoutManager; with any other layout manager, or
            // none, no scroll listener is added.
            val currentLayoutManager = rvProducts.layoutManager
            if (currentLayoutManager is LinearLayoutManager) {
                rvProducts.addOnScrollListener(
                    MenuSearchScrollListener(this@MenuSearchFragment, currentLayoutManager, this)
                )
            }

            refreshLayout.setOnRefreshListener {
                // A pull re-runs the current text as a query; a null or empty field sends no
                // request.
                if (!etSearch.text.isNullOrEmpty()) {
                    createViewModel().searchProducts(etSearch.text.toString())
                }
            }

            etSearch.addTextChangedListener(MenuSearchTextWatcher(this@MenuSearchFragment, this))
        }
    }

    override fun setupAdapterCallbacks() {
        super.setupAdapterCallbacks()
        // Set after the base call, so it replaces any listener the base class put on the adapter.
        searchAdapter.listener = ProductActionListener(this, 28)
    }

    override fun handleAction(action: UiAction) {
        // The base handler sees every action first; the branches below only add this screen's
        // reactions.
        super.handleAction(action)

        if (action is LoadingStateEvent) {
            binding?.refreshLayout?.isRefreshing = action.isLoading
        } else if (action is ProductsSearchSuccess) {

            // Results that arrive while the field is empty are dropped: no analytics, no adapter
            // update, and the empty state is left as it was.
            val hasQuery = !binding?.etSearch?.text.isNullOrEmpty()
            if (hasQuery) {
                analyticsEvents.logEvent("search_product")
                analyticsEvents.screenView("MainActivity", "نتائج البحث")

                // Read when the response arrives, not when the request was made, so the pagination
                // state at arrival decides which page the products are filed under.
                val pageIndex = createViewModel().pagination.currentPage
                searchAdapter.updateProducts(
                    list = action.products,
                    page = pageIndex,
                    languageWords = languageWords,
                    currencySymbol = currencyDataStore.userCurrencySymbol
                )
                // A search that matches nothing shows the empty state (no results).
                binding?.emptyState?.isVisible = searchAdapter.items.isEmpty()

                // Logs the field's text as it stands when the results arrive, passing the
                // fragment's context cast to Hilt's fragment context wrapper.
                analyticsEvents.search(
                    binding?.etSearch?.text.toString(),
                    context as ViewComponentManager.FragmentContextWrapper?
                )
            }
        } else if (action is ProductDetailsSuccess) {
            // Hand the product details over through the back stack entry's saved state, then leave the screen
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set("get_product_details", action.productsDetails)
            // This must stay after the set: before the pop, previousBackStackEntry is still the
            // entry that receives the value.
            findNavController().popBackStack()
        }
    }
}
