package com.elmerio.features.authentication.logoutDialog

import androidx.navigation.Navigation
import com.elmerio.R
import com.elmerio.features.store.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.resumed
import testing.shownText
import testing.startSignedUp
import testing.runMainLooperUntil
import testing.tap

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theAccountTabsLogoutRowConfirmedClearsTheSessionAndOpensTheGuestStore() {
        val activity = startSignedUp(server, "leaving@store.test")
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)

        // The Account tab's last rows: the signed-in customer's logout row.
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        runMainLooperUntil { activity.resumed<SettingsFragment>()?.binding?.recyclerView?.adapter?.itemCount?.let { it > 2 } == true }
        val list = activity.resumed<SettingsFragment>()!!.binding!!.recyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        runMainLooperUntil { list.shownText("تسجيل الخروج") != null }
        list.shownText("تسجيل الخروج")!!.tap()
        fun sheet() = activity.resumed<LogoutConfirmationBottomSheetFragment>()
        runMainLooperUntil { sheet()?.binding != null }
        sheet()!!.binding!!.btnLogout.performClick()

        // The guest graph's splash fetches the store's data again, then opens the store home.
        runMainLooperUntil {
            navigation.currentDestination?.id == R.id.homeFragment &&
                runCatching { navigation.getBackStackEntry(R.id.guest_nav_basic_theme_graph) }.isSuccess
        }
        runMainLooperUntil { !runBlocking { activity.preferencesRepository.isLoggedInFlow.first() } }
    }
}
