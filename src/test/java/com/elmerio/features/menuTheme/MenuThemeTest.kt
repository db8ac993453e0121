package com.elmerio.features.menuTheme

import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.allFragments
import testing.shownText
import testing.tap

/** A store set to the menu theme starts on the restaurant host: its menu tabbed by the server's categories, the first one's products listed. */
@RunWith(RobolectricTestRunner::class)
class MenuThemeTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun aMenuThemedStoreShowsItsCategoriesAsTabsAndOpensTheirProducts() {
        server.catalogue.themeType = "Menu"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.categoriesFragment }
        fun menu() = activity.allFragments().filterIsInstance<MenuFragment>().firstOrNull()
        fun tabs() = menu()?.view?.findViewById<TabLayout>(R.id.fragment_menu_tab_layout)
        runMainLooperUntil { (tabs()?.tabCount ?: 0) > 0 }
        assertEquals(server.catalogue.categories.map { it.name.ar }, (0 until tabs()!!.tabCount).map { tabs()!!.getTabAt(it)?.text.toString() })

        val firstProduct = server.catalogue.products.first { it.categoryId == server.catalogue.categories[0].id }.name.ar
        runMainLooperUntil { menu()?.view?.shownText(firstProduct) != null }

        // Tapping the product opens its page in the menu's own navigation.
        menu()!!.requireView().shownText(firstProduct)!!.tap()
        val restaurant = Navigation.findNavController(activity, R.id.container_view)
        runMainLooperUntil { restaurant.currentDestination?.id == R.id.productDetailsFragment }
    }
}
