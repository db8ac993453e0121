package com.elmerio.features.store.brandDetails

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.Brand
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.resumed
import testing.runMainLooperUntil
import testing.shownText

@RunWith(RobolectricTestRunner::class)
class BrandDetailsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun aBrandsPageListsTheBrandsProductsWithoutItsNoResultText() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }

        // As a product page's brand opens it (ProductDetailsLambda, kind 13): the page of the
        // product's design in this store names no brand, so the graph's action is taken.
        navigation.navigate(R.id.action_global_brandProductsFragment, bundleOf("brand" to Brand(1), "arg_title" to ""))

        // The brand's page lists all its products from the server (its row first), and no other brand's.
        runMainLooperUntil { activity.resumed<BrandDetailsFragment>()?.view?.let { page -> listOf("قهوة إثيوبية", "قهوة كولومبية", "تمر محشي").all { page.shownText(it) != null } } == true }
        assertNull(activity.resumed<BrandDetailsFragment>()!!.view!!.shownText("قمع تقطير"))
        // The empty list's text ("لا توجد نتائج") shows only for a brand without products.
        assertFalse(activity.resumed<BrandDetailsFragment>()!!.binding!!.txtNoResult.isShown)
    }
}
