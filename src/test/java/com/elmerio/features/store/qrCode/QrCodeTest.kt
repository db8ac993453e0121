/*
 * Robolectric test that the search screen's QR button opens QrCodeFragment. It points the app at a
 * local StoreServer and grants the camera permission through the application's shadow before any
 * tap. It then goes from the home page's search field to SearchFragment and taps the QR button.
 * The test only waits for the QR fragment's view to exist, since there is no camera to read from.
 */
package com.elmerio.features.store.qrCode

import android.Manifest
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.search.SearchFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storeserver.StoreServer
import testing.resumed
import testing.runMainLooperUntil
import testing.touch

/** The search's QR button, the camera allowed, opens the QR screen (no camera here: nothing is read). */
@RunWith(RobolectricTestRunner::class)
class QrCodeTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theSearchsQrButtonOpensTheScanner() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Granted before the taps, so any camera permission check made on the way to the QR screen
        // finds it held.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment && activity.resumed<HomePageFragment>() != null }
        // The home page's search field opens SearchFragment, whose own toolbar holds the QR
        // button.
        activity.resumed<HomePageFragment>()!!.binding!!.toolbar.binding.searchView.binding.fakeLayout.touch()
        runMainLooperUntil { activity.resumed<SearchFragment>() != null }

        activity.resumed<SearchFragment>()!!.binding!!.toolbar.binding.searchView.binding.btnQrCode.touch()
        runMainLooperUntil { activity.resumed<QrCodeFragment>()?.view != null }
    }
}
