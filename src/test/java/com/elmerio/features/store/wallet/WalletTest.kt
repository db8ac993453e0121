package com.elmerio.features.store.wallet

import androidx.navigation.Navigation
import app.services.CartService
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.allFragments
import testing.runMainLooperUntil
import testing.signUp

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theWalletShowsTheBalanceThatTheServerHolds() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        // The customer signs up and redeems a gift card of 50 into their wallet.
        val ready = thread {
            runBlocking {
                signUp(retrofit, activity.preferencesRepository, "wallet@store.test")
                component.getRetrofit().create(CartService::class.java).activateGiftCard(hashMapOf("code" to "GC-1000", "pin" to "4321"))
            }
        }
        runMainLooperUntil { !ready.isAlive }
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        fun settings() = activity.allFragments().filterIsInstance<SettingsFragment>().firstOrNull()
        runMainLooperUntil { settings()?.isResumed == true }

        // As the settings' wallet row sends it.
        settings()!!.settingsAdapter.walletListener!!.onClick()
        fun wallet() = activity.allFragments().filterIsInstance<WalletFragment>().firstOrNull()
        runMainLooperUntil { wallet()?.binding?.tvWalletTotal?.text?.contains("50") == true }
    }
}
