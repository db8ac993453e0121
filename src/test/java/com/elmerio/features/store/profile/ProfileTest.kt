package com.elmerio.features.store.profile

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.startup.OpenEditProfileScreen
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.User
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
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
import testing.allFragments
import testing.runMainLooperUntil
import testing.signUp
import testing.callAs
import testing.resumed
import testing.startSignedUp
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import org.junit.Assert.assertTrue
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun aLastNameAndGenderEditedOnTheProfileAreSavedOnTheServer() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val session = activity.preferencesRepository
        val signedUp = thread {
            runBlocking {
                signUp(retrofit, session, "mona@store.test")
                // As the app's login stores the signed-in customer.
                val profile = JsonParser.parseString(get("profile", session.loginFlow.first()!!.token!!)).asJsonObject
                session.saveUser(Gson().fromJson(profile["data"], User::class.java))
            }
        }
        runMainLooperUntil { !signedUp.isAlive }
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }

        // As a screen asks the activity (BaseFragment.sendActionToActivity).
        activity.supportFragmentManager.setFragmentResult("action", bundleOf("action" to OpenEditProfileScreen(false)))
        fun profile() = activity.allFragments().filterIsInstance<ProfileFragment>().firstOrNull()
        runMainLooperUntil { profile()?.binding?.etFirstName?.text?.toString() == "mona" }
        profile()!!.binding!!.etLastName.setText("Saleh")
        // The profile's own gender choice (the gender sheet has no opener in the app).
        profile()!!.binding!!.rbFemale.performClick()
        profile()!!.binding!!.btnSave.performClick()

        val token = runBlocking { session.loginFlow.first()!!.token!! }
        runMainLooperUntil { get("profile", token).contains("Saleh") }
        assertTrue(get("profile", token).contains("\"gender\":\"Female\""))
    }

    @Test
    fun aDeletedAccountIsSignedOutOnTheServerAndInTheAppAndItsAlertOpensTheProfile() {
        val activity = startSignedUp(server, "leaving@store.test")
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        activity.supportFragmentManager.setFragmentResult("action", bundleOf("action" to OpenEditProfileScreen(false)))
        runMainLooperUntil { activity.resumed<ProfileFragment>()?.binding != null }

        // The profile's country picker asks the activity for the delete-account sheet (ProfileClickListener 1).
        activity.resumed<ProfileFragment>()!!.binding!!.countryPicker.performClick()
        runMainLooperUntil { activity.resumed<DeleteAccountSheetFragment>()?.binding != null }
        activity.resumed<DeleteAccountSheetFragment>()!!.binding!!.btnDelete.performClick()

        runMainLooperUntil { !runBlocking { activity.preferencesRepository.isLoggedInFlow.first() } }
        assertTrue(callAs(server, token, "profile").contains("Unauthenticated"))
        // The success alert's OK, once the guest's store is back, opens the profile (the graph's profileFragment).
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runMainLooperUntil { navigation.currentDestination?.id == R.id.profileFragment }
    }

    private fun get(path: String, token: String) = (URL(server.baseUrl + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer $token")
        inputStream.bufferedReader().readText()
    }
}
