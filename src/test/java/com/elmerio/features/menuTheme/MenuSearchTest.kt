/*
 * Robolectric tests that start MainActivity against a StoreServer set to the menu theme, open the
 * menu search through openTheMenuSearch, and poll the main looper until the search fragment shows
 * the expected state. Each test class instance starts its own server, and close stops it after the
 * test. The views helper walks the view tree so the search field can be found without its id.
 */
package com.elmerio.features.menuTheme

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.allFragments
import testing.shownText
import testing.touch

/** The menu's search bar opens the menu search, which lists the products that match what is typed. */
@RunWith(RobolectricTestRunner::class)
class MenuSearchTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /**
     * Returns the view, then every descendant depth-first; a view that is not a ViewGroup gives a
     * one-element list.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The store in the menu theme, started, its menu's search bar tapped. */
    private fun openTheMenuSearch(): MainActivity {
        // Both settings must be in place before setup() builds the activity, whose first requests
        // go to this base URL.
        server.catalogue.themeType = "Menu"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bar can only be found once MenuFragment has a view; earlier, first() or
        // requireView() would throw.
        runMainLooperUntil { activity.allFragments().filterIsInstance<MenuFragment>().firstOrNull()?.view != null }
        activity.allFragments().filterIsInstance<MenuFragment>().first().requireView().findViewById<View>(R.id.fragment_menu_search_bar)!!.touch()
        return activity
    }

    @Test
    fun theMenuSearchListsTheProductsMatchingTheTypedText() {
        val activity = openTheMenuSearch()
        fun fragments() = activity.allFragments()
        val restaurant = Navigation.findNavController(activity, R.id.container_view)
        // The search counts as open once container_view's controller reaches its destination.
        runMainLooperUntil { restaurant.currentDestination?.id == R.id.menuSearchFragment }

        val wanted = server.catalogue.products.first().name.ar
        fun search() = fragments().filterIsInstance<MenuSearchFragment>().firstOrNull()?.view
        // firstOrNull keeps this check false, not failing, while the search fragment or its field
        // is still absent.
        runMainLooperUntil { search()?.let { views(it).any { v -> v is EditText } } == true }
        // Only the text before the first space is typed, so a name "A B" searches "A", a match on
        // its first word.
        views(search()!!).filterIsInstance<EditText>().first().setText(wanted.substringBefore(' '))
        runMainLooperUntil { search()!!.shownText(wanted) != null }
    }

    /** The search field reads, as its hint, the store's word for a product search. */
    @Test
    fun theMenuSearchFieldsHintIsTheSearchWord() {
        val activity = openTheMenuSearch()
        fun fragments() = activity.allFragments()
        fun search() = fragments().filterIsInstance<MenuSearchFragment>().firstOrNull()
        runMainLooperUntil { search()?.binding?.etSearch?.hint?.toString() == "ابحث عن منتج" }
    }

    /** A word that matches no product ("بيتزا") shows the search's empty state (no results). */
    @Test
    fun aWordMatchingNoProductShowsTheEmptyState() {
        val activity = openTheMenuSearch()
        fun fragments() = activity.allFragments()
        fun search() = fragments().filterIsInstance<MenuSearchFragment>().firstOrNull()
        runMainLooperUntil { search()?.view?.let { views(it).any { v -> v is EditText } } == true }
        // A word with hits first, then one without.
        val wanted = server.catalogue.products.first().name.ar
        views(search()!!.requireView()).filterIsInstance<EditText>().first().setText(wanted.substringBefore(' '))
        // The first word's hit must show before the second word is typed, so its later absence
        // comes from the second word.
        runMainLooperUntil { search()!!.requireView().shownText(wanted) != null }
        views(search()!!.requireView()).filterIsInstance<EditText>().first().setText("بيتزا")
        // Requiring both the name gone and the empty state shown keeps a list that is still
        // loading from passing.
        runMainLooperUntil { search()!!.requireView().shownText(wanted) == null && search()!!.binding?.emptyState?.isShown == true }
    }
}
