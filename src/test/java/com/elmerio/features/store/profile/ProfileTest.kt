/*
 * Robolectric tests of the profile screen and the edits reached from it, run against a local
 * StoreServer. Customers come either from openTheProfileOf, which signs up over its own Retrofit
 * client on a worker thread and stores the profile in the activity's PreferencesRepository, or
 * from startSignedUp, which keeps only the login. Each test then edits the profile and checks the
 * result twice: on screen, and on the server by reading the profile endpoint with the bearer token
 * from loginFlow. Phone and e-mail changes pass through UpdateUserInfoFragment and
 * VerificationFragment, using the code the server last issued for that address. Account deletion,
 * a server-side validation error, the required-fields message and the gender sheet are covered as
 * well.
 */
package com.elmerio.features.store.profile

import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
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
import testing.scrolledIntoView
import testing.storeTheProfile
import testing.allFragments
import testing.shownText
import testing.runMainLooperUntil
import testing.signUp
import testing.callAs
import testing.resumed
import testing.startSignedUp
import testing.tap
import testing.touch
import com.elmerio.features.store.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.store.hostProfile.HostEditProfileFragment
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoFragment

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * A new server for each test instance, stopped by close after each test.
     */
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /** A new customer of [email], signed in and stored as the app's login stores them, opens the profile, which shows their first name. */
    private fun openTheProfileOf(email: String): Pair<MainActivity, app.config.PreferencesRepository> {
        // Set before the activity is built, so the app talks to this server from its first
        // request.
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A Retrofit client separate from the app's, used only to run the sign-up and profile
        // calls below.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val session = activity.preferencesRepository
        // The calls run under runBlocking on a worker thread, which leaves this thread free to
        // keep running the main looper while they are in flight.
        val signedUp = thread {
            runBlocking {
                signUp(retrofit, session, email)
                storeTheProfile(server, session)
            }
        }
        // Polls until the worker thread ends, so the login and the profile are both stored before
        // navigation starts.
        runMainLooperUntil { !signedUp.isAlive }
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }

        // As the Account tab's row opens it (SettingsFragment's profile listener).
        navigation.navigate(R.id.userProfileFragment)
        runMainLooperUntil { activity.resumed<ProfileFragment>()?.binding?.etFirstName?.text?.toString() == email.substringBefore('@') }
        return activity to session
    }

    @Test
    fun aLastNameAndGenderEditedOnTheProfileAreSavedOnTheServer() {
        val (activity, session) = openTheProfileOf("mona@store.test")
        fun profile() = activity.resumed<ProfileFragment>()
        profile()!!.binding!!.etLastName.setText("Saleh")
        // The profile's own gender choice (the gender sheet has no opener in the app).
        profile()!!.binding!!.rbFemale.scrolledIntoView().touch()
        runMainLooperUntil { profile()!!.binding!!.rbFemale.isChecked }
        profile()!!.binding!!.btnSave.scrolledIntoView().touch()

        val token = runBlocking { session.loginFlow.first()!!.token!! }
        // Each check makes a fresh HTTP request, so the loop ends once the save has reached the
        // server; the gender is then checked in the same response.
        runMainLooperUntil { get("profile", token).contains("Saleh") }
        assertTrue(get("profile", token).contains("\"gender\":\"Female\""))
    }

    /** A customer signed up as the app signs them up (only the login kept): the profile shows them as the server holds them, and a first name saved there reaches it. */
    @Test
    fun anAppSignedUpCustomersProfileComesFromTheServerAndAFirstNameSavedReachesIt() {
        // startSignedUp stores only the login, so the first name shown here, salma, has to come
        // from the server.
        val activity = startSignedUp(server, "salma@store.test")
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.userProfileFragment)
        runMainLooperUntil { activity.resumed<ProfileFragment>()?.binding?.etFirstName?.text?.toString() == "salma" }
        activity.resumed<ProfileFragment>()!!.binding!!.run {
            etFirstName.setText("Salma")
            etLastName.setText("Nasser")
            btnSave.scrolledIntoView().touch()
        }
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        // Matching on the JSON field proves the server holds the new first name, not just that the
        // text appears somewhere in the response.
        runMainLooperUntil { get("profile", token).contains("\"firstName\":\"Salma\"") }
    }

    /** A first name saved from the profile that the Account tab's row opens: back on the tab, the row and the stored customer have it. */
    @Test
    fun aFirstNameSavedInTheProfileIsTheAccountTabsAndTheStoredCustomers() {
        val activity = startSignedUp(server, "rania@store.test")
        // The bottom navigation's menu may not be inflated yet, so the Account item is awaited
        // before it is selected.
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        // Scrolls to the top on each call so the user row at position 0 is bound; returns null
        // while settings are not resumed or the holder is another type.
        fun row() = activity.resumed<SettingsFragment>()?.binding?.recyclerView?.let { list ->
            list.scrollToPosition(0)
            list.findViewHolderForAdapterPosition(0) as? holders.UserViewHolder
        }
        // A prefix match, since the row's text starts with the first name and may go on after it.
        runMainLooperUntil { row()?.binding?.tvUserName?.text?.startsWith("rania") == true }
        row()!!.binding.root.tap()
        runMainLooperUntil { activity.resumed<ProfileFragment>()?.binding?.etFirstName?.text?.toString() == "rania" }
        activity.resumed<ProfileFragment>()!!.binding!!.run {
            etFirstName.setText("Rana")
            etLastName.setText("Haddad")
            btnSave.scrolledIntoView().touch()
        }
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        runMainLooperUntil { get("profile", token).contains("\"firstName\":\"Rana\"") }

        // Back returns to the Account tab, where the row and the stored customer must both show
        // the new name.
        activity.onBackPressedDispatcher.onBackPressed()
        runMainLooperUntil { row()?.binding?.tvUserName?.text?.startsWith("Rana") == true }
        // runBlocking inside the condition reads the stored customer's current first name on every
        // check.
        runMainLooperUntil { runBlocking { activity.preferencesRepository.userFlow.first()?.firstName } == "Rana" }
    }

    /** "تعديل" beside the phone: a new number and its code end on the server and in the profile, the edit screens closed. */
    @Test
    fun aNewPhoneGivenFromTheProfileIsSavedWithItsCodeAndShownThere() {
        val (activity, session) = openTheProfileOf("nada@store.test")
        // The phone's edit link opens UpdateUserInfoFragment, whose mobile tab must be shown
        // before its field is filled.
        activity.resumed<ProfileFragment>()!!.binding!!.tvEditPhone.scrolledIntoView().touch()
        runMainLooperUntil { activity.resumed<UpdateUserInfoFragment>()?.binding?.mobileTab?.isShown == true }
        activity.resumed<UpdateUserInfoFragment>()!!.binding!!.run {
            mobileTab.viewBinding!!.tfPhoneEt.setText("505550044")
            buttonView.scrolledIntoView().touch()
        }
        runMainLooperUntil { activity.resumed<VerificationFragment>()?.binding != null }
        activity.resumed<VerificationFragment>()!!.binding!!.run {
            // The code is the one the server last issued for this number, read from StoreServer.
            pinView.setText(StoreServer.lastCodeFor("505550044"))
            btnVerify.scrolledIntoView().touch()
        }
        runMainLooperUntil {
            // Both conditions are required: the profile shows the new number, and no
            // HostEditProfileFragment is left, so the edit screens have closed.
            activity.resumed<ProfileFragment>()?.binding?.etPhone?.text?.toString() == "505550044" &&
                activity.allFragments().none { it is HostEditProfileFragment }
        }
        assertTrue(get("profile", runBlocking { session.loginFlow.first()!!.token!! }).contains("\"number\":\"505550044\""))
    }

    /** "تعديل" beside the e-mail: the e-mail input, whose back icon goes back to the profile; opened again, the new e-mail with its code ends on the server and in the profile. */
    @Test
    fun aNewEmailGivenFromTheProfileIsSavedWithItsCodeAndShownThere() {
        val (activity, session) = openTheProfileOf("dina@store.test")
        activity.resumed<ProfileFragment>()!!.binding!!.tvEditEmail.scrolledIntoView().touch()
        runMainLooperUntil { activity.resumed<UpdateUserInfoFragment>()?.binding?.emailTab?.isShown == true }
        // The first opening only tests the back icon: it must close the edit host and leave the
        // profile resumed before the edit link is used again.
        activity.resumed<HostEditProfileFragment>()!!.binding!!.iconSetting.touch()
        runMainLooperUntil { activity.allFragments().none { it is HostEditProfileFragment } && activity.resumed<ProfileFragment>() != null }
        activity.resumed<ProfileFragment>()!!.binding!!.tvEditEmail.scrolledIntoView().touch()
        runMainLooperUntil { activity.resumed<UpdateUserInfoFragment>()?.binding?.emailTab?.isShown == true }
        activity.resumed<UpdateUserInfoFragment>()!!.binding!!.run {
            emailTab.viewBinding!!.edtEmail.setText("dina.new@store.test")
            buttonView.scrolledIntoView().touch()
        }
        runMainLooperUntil { activity.resumed<VerificationFragment>()?.binding != null }
        activity.resumed<VerificationFragment>()!!.binding!!.run {
            // The code is the one the server last issued for the new e-mail address.
            pinView.setText(StoreServer.lastCodeFor("dina.new@store.test"))
            btnVerify.scrolledIntoView().touch()
        }
        runMainLooperUntil {
            activity.resumed<ProfileFragment>()?.binding?.etEmail?.text?.toString() == "dina.new@store.test" &&
                activity.allFragments().none { it is HostEditProfileFragment }
        }
        assertTrue(get("profile", runBlocking { session.loginFlow.first()!!.token!! }).contains("\"email\":\"dina.new@store.test\""))
    }

    @Test
    fun aDeletedAccountIsSignedOutOnTheServerAndInTheAppAndItsAlertLeavesTheGuestOnTheHome() {
        val activity = startSignedUp(server, "leaving@store.test")
        // Captured before deletion, because it is needed afterwards to show that the server no
        // longer accepts it.
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.userProfileFragment)
        runMainLooperUntil { activity.resumed<ProfileFragment>()?.binding != null }

        // The profile's delete row asks the activity for the delete-account sheet (ProfileClickListener 1).
        activity.resumed<ProfileFragment>()!!.binding!!.deleteAccountView.scrolledIntoView().touch()
        // The activity shows the sheet when the profile's delete row is touched.
        runMainLooperUntil { activity.resumed<DeleteAccountSheetFragment>()?.binding != null }
        // touch is given the sheet's dialog decor view, since the button lives in the dialog's
        // window rather than the activity's.
        activity.resumed<DeleteAccountSheetFragment>()!!.run { binding!!.btnDelete.touch(dialog!!.window!!.decorView) }

        // The app must report signed out before the old token is checked on the server.
        runMainLooperUntil { !runBlocking { activity.preferencesRepository.isLoggedInFlow.first() } }
        // callAs is used here instead of get, which reads the input stream and so would throw on
        // an error status rather than return the message.
        assertTrue(callAs(server, token, "profile").contains("Unauthenticated"))
        // The success alert's OK, once the guest's store is back, goes to the graph's profileFragment: the store home.
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        // The guest's home must be showing before the alert's OK is pressed.
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runMainLooperUntil { navigation.currentDestination?.id == R.id.profileFragment && activity.resumed<HomePageFragment>() != null }
    }

    @Test
    fun aFirstNameTheServerRefusesShowsItsMessageAndTheProfileKeepsTheOldName() {
        val (activity, session) = openTheProfileOf("huda@store.test")
        val profile = activity.resumed<ProfileFragment>()!!.binding!!
        // 256 characters, one over the 255 the server's message names, so the server refuses the
        // save.
        profile.etFirstName.setText("h".repeat(256))
        profile.etLastName.setText("Amin")
        profile.btnSave.scrolledIntoView().touch()

        val message = "The first name may not be greater than 255 characters"
        // CustomToast is a fragment that shows in its own dialog, so its window's decor view is
        // searched for the message.
        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText(message) != null } }
        val token = runBlocking { session.loginFlow.first()!!.token!! }
        // Neither the old first name nor the still-empty last name has changed on the server, and
        // the stored customer below keeps huda too.
        assertTrue(get("profile", token).contains("\"firstName\":\"huda\",\"lastName\":\"\""))
        assertEquals("huda", runBlocking { session.userFlow.first()!!.firstName })
    }

    @Test
    fun aProfileSavedWithoutALastNameShowsTheRequiredFieldsMessage() {
        val (activity, _) = openTheProfileOf("rana@store.test")
        val profile = activity.resumed<ProfileFragment>()!!.binding!!
        // An empty last name makes the save show the required-fields message this test names.
        profile.etLastName.setText("")
        profile.btnSave.scrolledIntoView().touch()

        val message = "يرجى تعبئة الحقول المطلوبة"
        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText(message) != null } }
    }

    /** The gender sheet, opened at its destination (no code of the app opens it): a choice closes it. */
    @Test
    fun theGenderSheetClosesOnAChoice() {
        val activity = startSignedUp(server, "choosing@store.test")
        // Navigates straight to the sheet's destination, since no screen in the app opens it.
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.selectGenderSheetFragment)
        fun sheet() = activity.resumed<com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragment>()
        runMainLooperUntil { sheet()?.binding?.rbFemale?.isShown == true }
        sheet()!!.binding!!.rbFemale.performClick()
        // The choice must remove the sheet from every fragment manager, not just leave it paused.
        runMainLooperUntil { activity.allFragments().none { it is com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragment } }
    }

    /**
     * A plain GET with the customer's bearer token that returns the response body.
     * HttpURLConnection's inputStream throws for 4xx and 5xx statuses, so this helper is only used
     * where a successful response is expected.
     */
    private fun get(path: String, token: String) = (URL(server.baseUrl + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer $token")
        inputStream.bufferedReader().readText()
    }
}
