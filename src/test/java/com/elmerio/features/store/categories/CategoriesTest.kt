package com.elmerio.features.store.categories

import android.view.View
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.allFragments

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
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        runMainLooperUntil { activity.findViewById<View>(R.id.navigation_explore) != null }
        activity.findViewById<View>(R.id.navigation_explore)!!.performClick()
        val fragments = { activity.allFragments() }
        val names = server.catalogue.categories.map { it.name.ar }
        runMainLooperUntil {
            fragments().filterIsInstance<DefaultCategoriesFragment>()
                .any { it.isResumed && it.categories.map { category -> category.name } == names }
        }
    }
}
