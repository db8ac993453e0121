/*
 * Robolectric tests of the store's category page, run against a local StoreServer. Each test
 * builds the main activity pointed at that server, opens category 1 through the home page's first
 * banner, and then uses the sort sheet, the filter chips, the whole filters sheet or the layout
 * tabs. Each test then waits on the main looper until the shown product names match a list worked
 * out from server.catalogue, so expectations follow the catalogue's data instead of fixed names.
 * Every wait is a runMainLooperUntil loop, because the server's replies and the fragment
 * transitions arrive asynchronously on the main looper.
 */
package com.elmerio.features.store.productsCategory

import android.view.ViewGroup
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import app.filter.PriceRangeViewHolder
import app.filter.OptionViewHolder
import com.elmerio.features.store.filter.FiltersBottomSheetFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import org.junit.After
import org.junit.Test
import org.junit.Assert.assertTrue
import android.widget.TextView
import search.filters.FiltersAdapter
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.runMainLooperInLongerStepsUntil
import testing.allFragments
import testing.resumed
import testing.showTheCheaperPriceRange
import testing.shownText
import testing.touch

@RunWith(RobolectricTestRunner::class)
class ProductsCategoryTest {
    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own server, and
     * close stops it afterwards.
     */
    private val server = StoreServer.start()
    /**
     * Lazy, so the first use sets AppConfigHolder.baseUrl to this server before the activity is
     * built; any setup step that reads the base URL then sees the test server.
     */
    private val activity by lazy {
        AppConfigHolder.baseUrl = server.baseUrl
        // setup() takes the activity through create, start and resume, so the nav host and its
        // first destination exist when the tests look them up.
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun close() = server.stop()

    /** Opens category 1 from the home banner; its products page once it lists them. */
    private fun openCategory(): ProductsCategoryFragment {
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        // Reaching the home destination comes before the fragment is resumed, so the second wait
        // is needed before resumed<HomePageFragment>() can be dereferenced.
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        runMainLooperUntil { activity.resumed<HomePageFragment>() != null }
        val home = activity.resumed<HomePageFragment>()!!
        // The server's banner links to category 1.
        runMainLooperUntil { home.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        // The wait above guarantees the first view holder is bound, so the banner's item view can
        // be clicked directly.
        home.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Returns only after the first product load has landed, so callers compare against a
        // filled adapter; a category with no products would never satisfy this wait.
        runMainLooperUntil { activity.resumed<ProductsCategoryFragment>()?.productCardAdapter?.products?.isNotEmpty() == true }
        return activity.resumed<ProductsCategoryFragment>()!!
    }

    /**
     * Names in adapter order, so the sort test can compare order and the other tests can compare
     * single items or sets.
     */
    private fun ProductsCategoryFragment.shown() = productCardAdapter.products.map { it.name }

    @Test
    fun theHomeBannerOpensItsCategorysProducts() {
        val page = openCategory()
        // Compared as sets because this test does not fix the order the server lists the category
        // in; only membership is checked.
        val names = server.catalogue.products.filter { it.categoryId == 1L }.map { it.name.ar }.toSet()
        runMainLooperUntil { page.shown().toSet() == names }
    }

    @Test
    fun aProductOnSaleIsListedAtItsSalePriceBesideItsRegularPrice() {
        val page = openCategory()
        val list = page.binding!!.productsRecyclerView
        // The Colombian coffee is on sale: 48 in place of 60.
        runMainLooperInLongerStepsUntil { list.shownText("48.00 ر.س") != null && list.shownText("60.00 ر.س") != null }
    }

    @Test
    fun aSortChosenOnTheSheetReloadsTheListInThatOrder() {
        val page = openCategory()
        // The sort view opens the sorting sheet; the wait for exactly five radio children makes
        // getChildAt(3) safe to index.
        page.binding!!.arrangeSortView.binding.sortingView.performClick()
        runMainLooperUntil { activity.resumed<SortingSheetFragment>()?.binding?.radioGroup?.childCount == 5 }
        val options = activity.resumed<SortingSheetFragment>()!!.binding!!.radioGroup as ViewGroup
        options.getChildAt(3).performClick() // price from high to low
        // sortedByDescending is stable, so products with equal prices keep catalogue order in the
        // expected list.
        val byPrice = server.catalogue.products.filter { it.categoryId == 1L }.sortedByDescending { it.unitPrice }.map { it.name.ar }
        runMainLooperUntil { page.shown() == byPrice }
    }

    @Test
    fun aPriceRangeChosenOnTheFiltersSheetNarrowsTheList() {
        val page = openCategory()
        // The helper picks the lower of the two price ranges from the chips; in category 1 that
        // range is expected to hold exactly one product, the cheapest.
        activity.showTheCheaperPriceRange(page.binding!!.filtersView.binding.list)
        val cheapest = server.catalogue.products.filter { it.categoryId == 1L }.minBy { it.unitPrice }
        runMainLooperUntil { page.shown() == listOf(cheapest.name.ar) }
    }

    /** The price chip's sheet, once its price row shows its two ranges. */
    private fun ProductsCategoryFragment.openThePriceSheet(): PriceRangeViewHolder {
        val chips = binding!!.filtersView.binding.list
        // Position 1 of the chip list is the price chip; the wait ensures its holder is bound
        // before the cast and click.
        runMainLooperUntil { chips.findViewHolderForAdapterPosition(1) != null }
        (chips.findViewHolderForAdapterPosition(1) as FiltersAdapter.ChipHolder).binding.filterButton.performClick()
        // The test's activity must be qualified: inside this extension on the fragment, a bare
        // activity would resolve to the fragment's own activity property. The lambda looks the row
        // up again on every call because the sheet is created only after the chip click.
        val row = { this@ProductsCategoryTest.activity.resumed<FiltersBottomSheetFragment>()?.binding?.filtersRecycler?.findViewHolderForAdapterPosition(0) as? PriceRangeViewHolder }
        runMainLooperUntil { (row()?.binding?.rgPriceFilters?.childCount ?: 0) == 2 }
        return row()!!
    }

    @Test
    fun thePriceSheetsRangesReadInTheCustomersCurrency() {
        val ranges = openCategory().openThePriceSheet().binding.rgPriceFilters
        // The first range label must carry the same currency text that the product prices show on
        // the list.
        assertTrue((ranges.getChildAt(0) as TextView).text.contains("ر.س"))
    }

    @Test
    fun aPriceRangeTypedFromTheHigherPriceListsTheProductsBetweenTheTwo() {
        val page = openCategory()
        val row = page.openThePriceSheet().binding
        // The higher bound goes in the from-field and the lower in the to-field. For example, 55
        // then 50 becomes 50 to 55, and only the product priced exactly 55 is expected, so 55
        // itself falls inside the range.
        row.etPriceFrom.setText("55")
        row.etPriceTo.setText("50")
        // The fields swap to 50 and 55; the range sent is the same.
        runMainLooperUntil { row.etPriceFrom.text.toString() == "50" }
        activity.resumed<FiltersBottomSheetFragment>()!!.binding!!.buttonShowResult.performClick()
        // The product priced 55.0 is looked up in the whole catalogue, not only in category 1.
        runMainLooperUntil { page.shown() == listOf(server.catalogue.products.first { it.unitPrice == 55.0 }.name.ar) }
    }

    @Test
    fun aHeaderOfTheWholeFiltersSheetOpensItsValuesAndOneNarrowsTheList() {
        val page = openCategory()
        // The sheet is opened only after the filters have loaded, or its list would be empty.
        runMainLooperUntil { page.binding!!.filtersView.filters.isNotEmpty() }
        page.binding!!.filtersView.binding.actionText.performClick()
        val rows = { activity.resumed<FiltersBottomSheetFragment>()?.binding?.filtersRecycler }
        // Each filter is a header, then its row (closed): brands first, then prices.
        runMainLooperUntil { rows()?.findViewHolderForAdapterPosition(2) is OptionViewHolder }
        rows()!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The price row at position 3 appears only after the header click, so it is read through a
        // lambda that is evaluated again on each check.
        val ranges = { (rows()?.findViewHolderForAdapterPosition(3) as? PriceRangeViewHolder)?.binding?.rgPriceFilters }
        runMainLooperUntil { (ranges()?.childCount ?: 0) == 2 }
        // Choosing a range does not reload the list by itself; the show-result button below
        // applies it.
        ranges()!!.getChildAt(0).performClick() // below the middle price
        activity.resumed<FiltersBottomSheetFragment>()!!.binding!!.buttonShowResult.performClick()
        val cheapest = server.catalogue.products.filter { it.categoryId == 1L }.minBy { it.unitPrice }
        runMainLooperUntil { page.shown() == listOf(cheapest.name.ar) }
    }

    /** The sort bar's layout tabs (the grid's icon first, the list's second): the list's icon shows the products in a list, the grid's in the grid again. */
    @Test
    fun theListIconShowsTheListAndTheGridIconTheGrid() {
        val page = openCategory()
        // The tabs are touched rather than clicked, and the grid state is awaited first so the
        // switch to the list is an observed change.
        val tabs = page.binding!!.arrangeSortView.binding.slaTabs
        fun layout() = page.binding!!.productsRecyclerView.layoutManager
        // StaggeredGridLayoutManager is not a subclass of LinearLayoutManager, so these is-checks
        // tell the two layouts apart.
        runMainLooperUntil { tabs.childCount == 2 && layout() is androidx.recyclerview.widget.StaggeredGridLayoutManager }
        tabs.getChildAt(1).touch()
        runMainLooperUntil { layout() is androidx.recyclerview.widget.LinearLayoutManager }
        tabs.getChildAt(0).touch()
        runMainLooperUntil { layout() is androidx.recyclerview.widget.StaggeredGridLayoutManager }
    }
}
