package com.elmerio.features.ralbeZaFragment

import androidx.navigation.Navigation
import app.databinding.SheetFragmentForceUpdateMobileBinding
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment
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
import testing.resumed
import testing.runMainLooperUntil
import testing.signUp

/**
 * The mobile number sheet, reached by its destination of the main graph (no screen of the app
 * opens it): its confirm sends a signed-in customer's new number, and the server sends it a code.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateMobileNumberTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun aConfirmedNumberGetsItsCodeFromTheServer() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, "nomobile@store.test") } }
        runMainLooperUntil { !signedUp.isAlive }
        navigation.navigate(R.id.forceUpdateMobileNumberSheetFragment)
        runMainLooperUntil { activity.resumed<ForceUpdateMobileNumberSheetFragment>()?.binding != null }
        val binding = activity.resumed<ForceUpdateMobileNumberSheetFragment>()!!.binding as SheetFragmentForceUpdateMobileBinding
        // A number of the picker's country (the United States, as no country is chosen).
        binding.mobileNumberInput.viewBinding!!.tfPhoneEt.setText("2015550123")
        binding.btnConfirm.performClick()
        runMainLooperUntil { StoreServer.lastCodeFor("2015550123") != null }
    }
}
