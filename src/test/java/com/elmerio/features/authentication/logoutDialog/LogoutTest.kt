package com.elmerio.features.authentication.logoutDialog

import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.signUp

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun aConfirmedLogoutClearsTheSessionAndOpensTheGuestStore() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, "leaving@store.test") } }
        runMainLooperUntil { !signedUp.isAlive }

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
