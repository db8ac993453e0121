package com.elmerio.features.mainActivity

import androidx.navigation.Navigation
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil

/**
 * The start, as the README runs it: the stand-in server, the base-URL setting pointed at it, AppConfig
 * and MainActivity built by Robolectric, the splash let run until the store home; then the
 * destination reached is printed.
 */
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

        println("Reached: " + navigation.currentDestination?.displayName)
        // No picker on a first start: the store's default language is stored (the requests and screens read it).
        val language = (activity.generatedComponent() as ActivityComponentImpl).component.getCurrentLanguage()
        assertEquals("ar", runBlocking { language.observeLanguage().first()?.isoCode })
    }
}
