package com.elmerio.features.store.productsCategory

import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.homePage.HomePageFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.allFragments

@RunWith(RobolectricTestRunner::class)
class ProductsCategoryTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theHomeBannerOpensItsCategorysProducts() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        val fragments = { activity.allFragments() }
        runMainLooperUntil { fragments().any { it is HomePageFragment && it.isResumed } }
        val home = fragments().filterIsInstance<HomePageFragment>().first()
        // The server's banner links to category 1.
        runMainLooperUntil { home.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        home.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val names = server.catalogue.products.filter { it.categoryId == 1L }.map { it.name.ar }.toSet()
        runMainLooperUntil {
            fragments().filterIsInstance<ProductsCategoryFragment>()
                .any { page -> page.isResumed && page.productCardAdapter.products.map { it.name }.toSet() == names }
        }
    }
}
