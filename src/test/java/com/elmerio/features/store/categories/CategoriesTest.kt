/*
 * Robolectric tests that start MainActivity against a local StoreServer, open the explore tab and
 * wait until the categories screens show the server's catalogue. Each test points
 * AppConfigHolder.baseUrl at the server before it builds the activity. Each UI step polls with
 * runMainLooperUntil until the expected fragment is resumed or the expected view exists, and only
 * then clicks.
 */
package com.elmerio.features.store.categories

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.allFragments
import testing.resumed
import testing.shownText
import testing.tap
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theCategoriesTabShowsTheServersCategories() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        // Waits for the nav graph to reach the home destination before the explore tab is touched.
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        // The bottom item can appear after setup, so the test waits for it rather than risk a null
        // click target.
        runMainLooperUntil { activity.findViewById<View>(R.id.navigation_explore) != null }
        activity.findViewById<View>(R.id.navigation_explore)!!.performClick()
        // A lambda, so each poll reads the activity's current fragments instead of a snapshot.
        val fragments = { activity.allFragments() }
        // The store's brands close the list.
        val names = server.catalogue.categories.map { it.name.ar } + server.catalogue.brandsTitle.ar
        // Passes only when a resumed DefaultCategoriesFragment lists the names in server order
        // with the brands title last; categories A and B give [A, B, brandsTitle].
        runMainLooperUntil {
            fragments().filterIsInstance<DefaultCategoriesFragment>()
                .any { it.isResumed && it.categories.map { category -> category.name } == names }
        }
    }

    @Test
    fun theBrandsEntryOpensTheBrandsListAndABrandItsProducts() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { activity.findViewById<View>(R.id.navigation_explore) != null }
        activity.findViewById<View>(R.id.navigation_explore)!!.performClick()
        // Re-finds the brands entry on every call, because the fragment's view can be rebuilt
        // between polls.
        val brandsEntry = { activity.resumed<DefaultCategoriesFragment>()?.view?.shownText(server.catalogue.brandsTitle.ar) }
        runMainLooperUntil { brandsEntry() != null }
        brandsEntry()!!.tap()
        // The list shows each brand's logo.
        val logos = { activity.resumed<BrandsFragment>()?.binding?.lstBrands }
        // Waits both for an adapter that holds every brand and for position 1 to be laid out, so
        // the click below lands on a bound holder.
        runMainLooperUntil { logos()?.adapter?.itemCount == server.catalogue.brands.size && logos()!!.findViewHolderForAdapterPosition(1) != null }
        logos()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The brand's page lists its products from the server.
        val product = server.catalogue.products.first { it.brandId == server.catalogue.brands[1].id }.name.ar
        runMainLooperUntil { activity.resumed<BrandDetailsFragment>()?.view?.shownText(product) != null }
    }

    @Test
    fun aStoreOfItsOwnCategoriesDesignGetsTheCustomCategoriesPage() {
        // With categoriesDesign cleared on the server, this test expects the app to show
        // CustomDesignCategoriesFragment.
        server.catalogue.categoriesDesign = null
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { activity.findViewById<View>(R.id.navigation_explore) != null }
        activity.findViewById<View>(R.id.navigation_explore)!!.performClick()
        val names = server.catalogue.categories.map { it.name.ar }
        // Unlike the default page, no brands title is appended to the expected names here.
        runMainLooperUntil { activity.resumed<CustomDesignCategoriesFragment>()?.customCategories?.categories?.map { it.name } == names }
        // The page lists them, and a tap on one opens the category's items.
        val row = { activity.resumed<CustomDesignCategoriesFragment>()?.view?.shownText(names[0]) }
        runMainLooperUntil { row() != null }
        row()!!.tap()
        // Reads the destination from the ProductsCategoryFragment's own nav controller once it is
        // resumed.
        runMainLooperUntil { activity.resumed<ProductsCategoryFragment>()?.findNavController()?.currentDestination?.id == R.id.customCategoryItemsFragment }
    }
}
