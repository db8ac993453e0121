package com.elmerio.features.authentication.logoutDialog

import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.startSignedUp
import testing.runMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun aConfirmedLogoutClearsTheSessionAndOpensTheGuestStore() {
        val activity = startSignedUp(server, "leaving@store.test")
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)

        navigation.navigate(R.id.logoutConfirmationBottomSheetFragment)
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        fun sheet() = main.childFragmentManager.fragments.filterIsInstance<LogoutConfirmationBottomSheetFragment>().firstOrNull()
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
