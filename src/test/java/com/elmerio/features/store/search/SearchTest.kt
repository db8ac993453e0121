package com.elmerio.features.store.search

import android.view.KeyEvent
import android.view.View
import androidx.navigation.Navigation
import app.util.ActivityComponentImpl
import kotlinx.coroutines.runBlocking
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.Product
import app.home.ProductCardAdapter
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.storeTheProfile
import testing.runMainLooperUntil
import testing.runMainLooperInLongerStepsUntil
import testing.allFragments
import testing.resumed
import testing.showTheCheaperPriceRange
import testing.shownText
import testing.tap
import testing.touch
import testing.card
import testing.shown
import testing.signUp
import com.elmerio.views.CustomToast
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.filter.FiltersSharedViewModel
import androidx.lifecycle.ViewModelProvider

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /** The search just opened shows neither empty state (no search has found nothing yet) nor the results' sort bar; a query then shows the server's matches. */
    @Test
    fun aSearchOpensWithoutItsEmptyStatesAndAQueryShowsTheServersMatchingProducts() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        val fragments = { activity.allFragments() }
        runMainLooperUntil { fragments().any { it is HomePageFragment && it.isResumed } }
        val home = fragments().filterIsInstance<HomePageFragment>().first()
        home.binding!!.toolbar.binding.searchView.binding.fakeLayout.touch()
        runMainLooperUntil { fragments().any { it is SearchFragment && it.isResumed } }
        val search = fragments().filterIsInstance<SearchFragment>().first()
        runMainLooperUntil { search.binding!!.toolbar.isShown }
        assertFalse(search.binding!!.emptyResultsState.emptyStateLayout.isShown || search.binding!!.emptySuggestionsState.emptyStateLayout.isShown || search.binding!!.arrangeSortView.isShown)
        search.binding!!.toolbar.binding.searchView.binding.searchEditText.setText("قهوة")
        val names = server.catalogue.products.filter { it.name.ar.contains("قهوة") }.map { it.name.ar }.toSet()
        runMainLooperUntil { search.productsAdapter.items.map { (it as Product).name }.toSet() == names }
    }

    /**
     * Opens the search from the home's search box and submits [query] with Enter; the search screen, once both of the
     * query's searches (its typed text's and Enter's) have answered in the results, so that neither answer comes after
     * the test's next step (a clear's suggestions, a filter's results) and takes its place.
     */
    private fun submitFromTheHome(activity: MainActivity, query: String): SearchFragment {
        runMainLooperUntil { activity.resumed<HomePageFragment>() != null }
        activity.resumed<HomePageFragment>()!!.binding!!.toolbar.binding.searchView.binding.fakeLayout.touch()
        runMainLooperUntil { activity.resumed<SearchFragment>() != null }
        val search = activity.resumed<SearchFragment>()!!
        var answered = 0
        (search.binding!!.rvProducts.adapter as ProductCardAdapter).registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() { answered++ }
        })
        val box = search.binding!!.toolbar.binding.searchView.binding
        box.searchEditText.setText(query)
        box.searchEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        runMainLooperUntil { answered >= 2 }
        return search
    }

    @Test
    fun aSearchIsKeptInTheHistoryUntilTheDeleteSheetClearsIt() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The delete sheet shows the synced words.
        runMainLooperUntil { (activity.generatedComponent() as ActivityComponentImpl).component.getLanguageWords().mobileApp.strings["search_history"] != null }
        val search = submitFromTheHome(activity, "قهوة")
        val history = { runBlocking { search.dataStoreManager.getSearchHistory() } }
        runMainLooperUntil { history() == listOf("قهوة") }
        search.binding!!.toolbar.binding.searchView.binding.btnClearSearch.touch()
        runMainLooperUntil { search.searchHistoryAdapter.items == listOf<Any>("قهوة") }

        search.binding!!.btnClearSearchHistory.touch()
        runMainLooperUntil { activity.resumed<AlertDeleteSearchHistorySheetFragment>() != null }
        activity.resumed<AlertDeleteSearchHistorySheetFragment>()!!.binding!!.btnConfirm.performClick()
        runMainLooperUntil { history().isEmpty() && search.binding!!.rvSearchHistory.visibility == View.GONE }
    }

    /** A history chip tapped after the box was cleared: the results are the chip's word's, and no search for everything comes in between. */
    @Test
    fun aHistoryChipShowsOnlyItsWordsResults() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = submitFromTheHome(activity, "قهوة")
        val coffees = server.catalogue.products.filter { it.name.ar.contains("قهوة") }.map { it.name.ar }.toSet()
        runMainLooperUntil { (search.binding!!.rvProducts.adapter as ProductCardAdapter).products.map { it.name }.toSet() == coffees }
        search.binding!!.toolbar.binding.searchView.binding.btnClearSearch.touch()
        // The clear's own answer (the suggestions of an empty box) comes before the chip's tap.
        runMainLooperUntil { search.binding!!.rvSearchHistory.shownText("قهوة") != null && search.productsAdapter.items.size == server.catalogue.products.size }
        val results = search.binding!!.rvProducts.adapter as ProductCardAdapter
        val shown = mutableListOf<Set<String?>>()
        results.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown.add(results.products.map { it.name }.toSet()) }
        })
        search.binding!!.rvSearchHistory.shownText("قهوة")!!.tap()
        // The chip's search and its text's search both answer.
        runMainLooperUntil { shown.size >= 2 }
        assertEquals(listOf(coffees, coffees), shown)
    }

    /** A query that matches nothing shows the empty results; the search offers no sort options, so the sort control's label and icon, which stand in it, are hidden with it. */
    @Test
    fun aQueryThatMatchesNothingShowsTheEmptyResults() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = submitFromTheHome(activity, "زعفران")
        runMainLooperUntil { search.binding!!.emptyResultsState.emptyStateLayout.isShown }
        val sort = search.binding!!.arrangeSortView.binding
        assertFalse(sort.tvSorting.isShown || sort.ivSortIcon.isShown)
    }

    @Test
    fun aFilterChipOfTheResultsOpensItsFilterAndItsChoiceNarrowsThem() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = submitFromTheHome(activity, "قهوة")
        activity.showTheCheaperPriceRange(search.binding!!.filtersView.binding.list)
        val cheapest = server.catalogue.products.filter { it.name.ar.contains("قهوة") }.minBy { it.unitPrice }
        val shown = { (search.binding!!.rvProducts.adapter as ProductCardAdapter).products.map { it.name } }
        runMainLooperUntil { shown() == listOf(cheapest.name.ar) }
    }

    /** The results' filter bar shows only with results, the history only without; a cleared box drops the chosen filters, so the same query again shows all its matches. */
    @Test
    fun aClearedSearchLeavesItsResultsAndFiltersForTheHistory() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = submitFromTheHome(activity, "قهوة")
        val binding = search.binding!!
        activity.showTheCheaperPriceRange(binding.filtersView.binding.list)
        val shown = { (binding.rvProducts.adapter as ProductCardAdapter).products.map { it.name }.toSet() }
        val coffees = server.catalogue.products.filter { it.name.ar.contains("قهوة") }
        runMainLooperUntil { shown() == setOf(coffees.minBy { it.unitPrice }.name.ar) }
        assertFalse(binding.rvSearchHistory.isShown || binding.tvSectionTitle.isShown)
        val box = binding.toolbar.binding.searchView.binding
        box.btnClearSearch.touch()
        // The clear's own answer (the suggestions of an empty box) comes before the next query is typed.
        runMainLooperUntil { binding.rvSearchHistory.shownText("قهوة") != null && search.productsAdapter.items.size == server.catalogue.products.size }
        assertFalse(binding.filtersView.isShown || binding.arrangeSortView.isShown)
        box.searchEditText.setText("قهوة")
        box.searchEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        runMainLooperInLongerStepsUntil { shown() == coffees.map { it.name.ar }.toSet() }
    }

    /** A box cleared and typed into again suggests the typed word's products: the clear's own change leaves the next one to go through. */
    @Test
    fun aClearedBoxTypedIntoAgainSuggestsTheWordsProducts() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = submitFromTheHome(activity, "قهوة")
        val box = search.binding!!.toolbar.binding.searchView.binding
        box.btnClearSearch.touch()
        runMainLooperUntil { search.productsAdapter.items.size == server.catalogue.products.size }
        box.searchEditText.setText("قهوة")
        val coffees = server.catalogue.products.filter { it.name.ar.contains("قهوة") }.map { it.name.ar }.toSet()
        runMainLooperUntil { search.productsAdapter.items.map { (it as Product).name }.toSet() == coffees }
    }

    @Test
    fun backFromAResultsProductTheSearchStillShowsItsQueryAndResults() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = submitFromTheHome(activity, "قهوة")
        val coffee = server.catalogue.product(1).name.ar
        runMainLooperUntil { search.binding!!.rvProducts.shownText(coffee) != null }
        search.binding!!.rvProducts.shownText(coffee)!!.card().touch()
        runMainLooperUntil { activity.resumed<ProductDetailsFragment>() != null }
        activity.onBackPressedDispatcher.onBackPressed()
        val back = { activity.resumed<SearchFragment>()?.binding }
        runMainLooperUntil { back()?.rvProducts?.shownText(coffee) != null }
        assert(activity.resumed<SearchFragment>()!!.searchQuery == "قهوة")
    }

    /** A category opened over the search (a result's tag) takes its filter sheet's result keys; back on the search, its chip's choice still reaches it. */
    @Test
    fun theSearchsFilterSheetStillAnswersItAfterACategoryOpenedOverIt() {
        server.catalogue.productDetailsType = "DefaultDesign"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = submitFromTheHome(activity, "قهوة")
        val coffee = server.catalogue.product(1)
        runMainLooperUntil { search.binding!!.rvProducts.shownText(coffee.name.ar) != null }
        search.binding!!.rvProducts.shownText(coffee.name.ar)!!.card().touch()
        // Its tags past the ten the page shows open in their sheet, whose tag opens the tag's products.
        val more = { activity.resumed<ProductDetailsFragment>()?.view?.findViewById<android.view.View>(R.id.section_product_info_compat1) }
        // The tags sheet opens from the page's details, which come after all its loads.
        // A row still shown by the list's change animation takes no tap: it is tapped until the sheet opens.
        fun opened() = activity.allFragments().filterIsInstance<com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment>().firstOrNull()
        runMainLooperUntil {
            if (opened() == null && activity.resumed<ProductDetailsFragment>()?.product?.productId != null) more()?.takeIf { it.isShown }?.performClick()
            opened() != null
        }
        fun sheet() = opened()?.dialog?.window?.decorView
        runMainLooperUntil { sheet()?.shownText(coffee.tags.last().ar) != null }
        sheet()!!.shownText(coffee.tags.last().ar)!!.tap()
        runMainLooperUntil { activity.resumed<ProductsCategoryFragment>() != null }
        activity.onBackPressedDispatcher.onBackPressed()
        runMainLooperUntil { activity.resumed<ProductDetailsFragment>() != null }
        activity.onBackPressedDispatcher.onBackPressed()
        runMainLooperUntil { activity.resumed<SearchFragment>() != null }
        activity.showTheCheaperPriceRange(activity.resumed<SearchFragment>()!!.binding!!.filtersView.binding.list)
        // The sheet's choice reaches the filters the search observes (the category's end had cleared the search's keys).
        val filters = ViewModelProvider(activity)[FiltersSharedViewModel::class.java].filters
        runMainLooperUntil { filters.value?.any { it.selectedPrice != null } == true }
    }

    /** The out-of-stock dates' card among the results: its notify-me sends the signed-in customer's contact with the product, and the server's answer shows. */
    @Test
    fun anOutOfStockResultsNotifyMeReachesTheServerAndItsAnswerShows() {
        server.catalogue.availabilityNotify = true
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val signedUp = thread { runBlocking {
            signUp(retrofit, activity.preferencesRepository, "waiting@store.test", "501234567")
            storeTheProfile(server, activity.preferencesRepository)
        } }
        runMainLooperUntil { !signedUp.isAlive }
        val search = submitFromTheHome(activity, "تمر")
        fun notifyMe() = shown(search.binding!!.rvProducts) { it.id == R.id.notifyIcon || it.id == R.id.cell_product_as_list_notify_icon }.firstOrNull()
        runMainLooperUntil { notifyMe() != null }
        notifyMe()!!.touch()
        runMainLooperUntil { activity.allFragments().filterIsInstance<CustomToast>().any { it.dialog?.window?.decorView?.shownText("Your request was received") != null } }
        assertEquals(listOf("[5]"), server.products.contactRequests.filter { it["email"].asString == "waiting@store.test" }.map { it["product_ids"].toString() })
    }
}
