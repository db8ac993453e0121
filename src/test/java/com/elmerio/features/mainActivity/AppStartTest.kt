package com.elmerio.features.mainActivity

import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theAppStartsOnTheSplashAndMovesOnToTheStoreHome() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
    }
}
