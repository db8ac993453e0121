package com.elmerio.features.ralbeZaFragment

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import mainscreen.OpenCart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil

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
}
