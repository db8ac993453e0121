package com.elmerio.features.menuTheme

import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import android.view.View
import app.util.ActivityComponentImpl
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import testing.resumed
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
import testing.touch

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

        // A touch on the product opens its page in the menu's own navigation.
        menu()!!.requireView().shownText(firstProduct)!!.touch()
        val restaurant = Navigation.findNavController(activity, R.id.container_view)
        runMainLooperUntil { restaurant.currentDestination?.id == R.id.productDetailsFragment }
        runMainLooperUntil { activity.resumed<ProductDetailsFragment>()?.view?.shownText(firstProduct) != null }
    }

    /** Starts a store set to the menu theme; the activity, once its menu shows. */
    private fun startTheMenuStore(): MainActivity {
        server.catalogue.themeType = "Menu"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { activity.allFragments().any { it is MenuFragment } }
        return activity
    }

    /** The menu's host, once started, has the activity ask for the notification permission. */
    @Test
    fun theMenusHostAsksForTheNotificationPermission() {
        val activity = startTheMenuStore()
        runMainLooperUntil { org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains("android.permission.POST_NOTIFICATIONS") == true }
    }

    /**
     * The menu's host (opened at its destination: the restaurant's graph starts at the menu, and no
     * screen links the host) shows a store in maintenance with its social button, which opens the
     * store's contact links; a link opens.
     */
    @Test
    fun theMenuHostOfAStoreInMaintenanceOpensItsContactLinksFromTheSocialButton() {
        server.catalogue.maintenance = true
        val activity = startTheMenuStore()
        Navigation.findNavController(activity, R.id.container_view).navigate(R.id.hostMenuFragment)
        fun host() = activity.resumed<com.elmerio.features.menuTheme.hostMenu.HostMenuFragment>()
        runMainLooperUntil { host()?.binding?.btnSocial?.text?.toString() == "تواصل معنا" }
        host()!!.binding!!.btnSocial.performClick()
        fun sheet() = activity.resumed<com.elmerio.features.menuTheme.contactRestaurantSheet.ContactRestaurantBottomSheetFragment>()
        runMainLooperUntil { sheet()?.view?.shownText("help@store.test") != null }
        sheet()!!.requireView().shownText("help@store.test")!!.tap()
        runMainLooperUntil { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("mailto:help@store.test", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.dataString)
    }

    /** The menu host's settings button (the host opened at its destination, as above) opens the settings in the restaurant's navigation. */
    @Test
    fun theMenuHostsSettingsButtonOpensTheSettings() {
        val activity = startTheMenuStore()
        Navigation.findNavController(activity, R.id.container_view).navigate(R.id.hostMenuFragment)
        fun host() = activity.resumed<com.elmerio.features.menuTheme.hostMenu.HostMenuFragment>()
        runMainLooperUntil { host()?.binding != null }
        host()!!.binding!!.btnSettings.performClick()
        runMainLooperUntil { activity.resumed<com.elmerio.features.store.settings.SettingsFragment>() != null }
    }

    private val dripper = server.catalogue.products.first { it.categoryId == server.catalogue.categories[1].id && it.options.isEmpty() }

    private fun cartCount(activity: MainActivity) =
        runBlocking { (activity.generatedComponent() as ActivityComponentImpl).component.getCartDataStore().cartCountFlow.first() }

    @Test
    fun aMenuRowsAddButtonPutsAProductWithoutOptionsInTheCart() {
        server.catalogue.themeType = "Menu"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val add = activity.theDripperRow(dripper).findViewById<com.elmerio.views.widgets.ElmerioTextWithIconView>(R.id.add_button)!!
        // It shows the add-to-cart icon and the cart's word.
        runMainLooperUntil { add.icon == "\uf116" && add.title == "أضف للسلة" }
        add.touch()
        runMainLooperUntil { server.carts.allLines.any { it.productId == dripper.id } && cartCount(activity) == 1 }
    }

    /** The branches' host, opened at its destination (no code of the app opens it), shows the title that a screen of it sends. */
    @Test
    fun theBranchesHostShowsTheTitleItsScreenSends() {
        val activity = startTheMenuStore()
        Navigation.findNavController(activity, R.id.container_view).navigate(R.id.hostBranchesFragment)
        fun host() = activity.resumed<com.elmerio.features.menuTheme.hostBranches.HostBranchesFragment>()
        runMainLooperUntil { host()?.binding != null }
        host()!!.childFragmentManager.setFragmentResult("action", androidx.core.os.bundleOf("action" to app.action.TitleAction("الفروع")))
        runMainLooperUntil { host()?.binding?.tvTile?.text?.toString() == "الفروع" }
    }
}

/** Shows the menu's second category's tab, whose products have no options; returns [dripper]'s row, once its page has settled in place. */
internal fun MainActivity.theDripperRow(dripper: storeserver.Product): View {
    fun menu() = allFragments().filterIsInstance<MenuFragment>().firstOrNull()
    runMainLooperUntil { (menu()?.view?.findViewById<TabLayout>(R.id.fragment_menu_tab_layout)?.tabCount ?: 0) > 1 }
    menu()!!.requireView().findViewById<TabLayout>(R.id.fragment_menu_tab_layout)!!.getTabAt(1)!!.select()
    // The page slides in; a finger waits for it to stop (a touch while it moves only stops it).
    val pager = menu()!!.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.fragment_menu_view_pager)!!
    runMainLooperUntil { menu()?.view?.shownText(dripper.name.ar) != null && pager.currentItem == 1 && pager.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE }
    var row = menu()!!.requireView().shownText(dripper.name.ar)!!
    while (row.findViewById<View>(R.id.add_button) == null) row = row.parent as View
    return row
}
