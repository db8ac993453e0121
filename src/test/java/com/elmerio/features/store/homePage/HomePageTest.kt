package com.elmerio.features.store.homePage

import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.allFragments

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theHomeShowsTheServersSections() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        val fragments = { activity.allFragments() }
        runMainLooperUntil { fragments().any { it is HomePageFragment } }
        val home = fragments().filterIsInstance<HomePageFragment>().first()
        runMainLooperUntil { home.homeAdapter.items.isNotEmpty() }
    }

    @Test
    fun theHomeShowsItsSectionsAgainAfterTheActivityIsRecreated() {
        AppConfigHolder.baseUrl = server.baseUrl
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun home() = controller.get().allFragments().filterIsInstance<HomePageFragment>().firstOrNull { it.isResumed }
        runMainLooperUntil { home()?.homeAdapter?.items?.isNotEmpty() == true }
        controller.recreate()
        runMainLooperUntil { home()?.homeAdapter?.items?.isNotEmpty() == true }
    }
}
