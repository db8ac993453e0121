package com.elmerio.features.ralbeZaFragment

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import mainscreen.OpenCart
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.resumed
import testing.runMainLooperUntil
import testing.shown

@RunWith(RobolectricTestRunner::class)
class StoreTabsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theStoreGivesWayToAScreenOfTheMainGraphAndComesBackWithItsTabs() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }

        // As a screen asks the activity (BaseFragment.sendActionToActivity); the tabs' hosts go with the store's view.
        activity.supportFragmentManager.setFragmentResult("action", bundleOf("action" to OpenCart))
        runMainLooperUntil { navigation.currentDestination?.id == R.id.cartFragment2 && activity.findViewById<android.view.View>(R.id.mobileNavLayout) == null }

        activity.onBackPressedDispatcher.onBackPressed()
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment && activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.size() == 4 }
    }

    /** The app opened with a link (a shared store address); the store host opens what it names. */
    private fun openedWith(link: String): MainActivity {
        AppConfigHolder.baseUrl = server.baseUrl
        return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
    }

    @Test
    fun aProductLinkThatOpensTheAppOpensThatProductsPage() {
        val activity = openedWith("https://store.example/products/p3")
        val name = server.catalogue.products.first { it.id == 3L }.name.ar
        runMainLooperUntil {
            activity.resumed<ProductDetailsFragment>()?.view?.let { v -> shown(v) { it is TextView && it.text == name }.isNotEmpty() } == true
        }
    }

    @Test
    fun aCategoryLinkThatOpensTheAppListsThatCategorysProducts() {
        val activity = openedWith("https://store.example/categories/c2")
        val names = server.catalogue.products.filter { it.categoryId == 2L }.map { it.name.ar }.toSet()
        runMainLooperUntil { activity.resumed<ProductsCategoryFragment>()?.productCardAdapter?.products?.map { it.name }?.toSet() == names }
    }

    @Test
    fun aGuestsRatingLinkOpensTheLoginSheetInstead() {
        val activity = openedWith("https://store.example/rating/42")
        runMainLooperUntil { activity.resumed<HostLoginSheetFragment>() != null }
        assertNull(activity.resumed<RatingDetailsFragment>())
    }
}
